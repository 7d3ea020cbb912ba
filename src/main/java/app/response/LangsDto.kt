/*
 * Gson model of /api/langs/: a list of id and name pairs, which is null when "languages" is
 * absent.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * The server languages of /api/langs/.
 */
class LangsDto(
    @SerializedName("languages")
    val languages: List<LangDto>? = null,
) {
    class LangDto(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("name")
        val name: String? = null,
    )
}
