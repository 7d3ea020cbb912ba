package app.brarerex.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of both team-logo calls: {"team1":{"url","preview"},"team2":{...}}; either team may be
 * absent.
 */
data class TeamsLogoResponse(
    @SerializedName("team1") val team1: Logo?,
    @SerializedName("team2") val team2: Logo?
) {
    data class Logo(
        @SerializedName("url") val url: String?,
        @SerializedName("preview") val preview: String?
    )
}
