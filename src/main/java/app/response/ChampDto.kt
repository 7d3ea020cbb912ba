package app.response

import com.google.gson.annotations.SerializedName

/**
 * A championship of /api/champs/; rankText holds its number of matches.
 */
class ChampDto(
    @SerializedName("id")
    val idText: String? = null,
    @SerializedName("alt_id")
    val altIdText: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("localized_name")
    val localizedName: String? = null,
    @SerializedName("count")
    val rankText: String? = null,
)
