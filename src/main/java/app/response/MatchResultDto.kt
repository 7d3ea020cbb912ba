package app.response

import com.google.gson.annotations.SerializedName

/**
 * One line of /api/matchresult/; the match fields are read from the first line, the entries from
 * every line.
 */
class MatchResultDto(
    @SerializedName("date")
    val dateText: String? = null,
    @SerializedName("time")
    val timeText: String? = null,
    @SerializedName("team1")
    val team1: String? = null,
    @SerializedName("team2")
    val team2: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("sport_id")
    val sportIdText: String? = null,
    @SerializedName("sport_name")
    val sportName: String? = null,
    @SerializedName("championship_name")
    val championshipName: String? = null,
    @SerializedName("entry_name")
    val entryName: String? = null,
    @SerializedName("entry_flag")
    val entryFlag: String? = null,
)
