/*
 * Gson model of one /api/custom_slice/ match. Most fields are public text as the server sends
 * them, but Gson reads id and betRadarId as Long, so a non-numeric value there makes
 * deserialisation fail. resultInfo holds the final team names and score when present. sortKey
 * alone is private and is read through sortKey().
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * A match of /api/custom_slice/: a result, a live or a line match, by type.
 */
class MatchDto(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("first_team")
    val firstTeam: String? = null,
    @SerializedName("second_team")
    val secondTeam: String? = null,
    @SerializedName("result_info")
    val resultInfo: ResultInfo? = null,
    @SerializedName("start_time")
    val startTime: String? = null,
    @SerializedName("sport_id")
    val sportId: String? = null,
    @SerializedName("sport_name")
    val sportName: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("time_text")
    val timeText: String? = null,
    @SerializedName("period_text")
    val periodText: String? = null,
    @SerializedName("serve_text")
    val serveText: String? = null,
    @SerializedName("alt_score_text")
    val altScoreText: String? = null,
    @SerializedName("score_text")
    val scoreText: String? = null,
    @SerializedName("bet_radar_id")
    val betRadarId: Long? = null,
    @SerializedName("has_event_center_ufc")
    val hasEventCenterUfc: String? = null,
    @SerializedName("championship_id")
    val championshipId: String? = null,
    @SerializedName("tournament_id")
    val tournamentId: String? = null,
    @SerializedName("championship_name")
    val championshipName: String? = null,
    @SerializedName("sort_key")
    private val sortKey: Long? = null,
) {
    /**
     * The only accessor in this class. It returns null when "sort_key" is missing, so any ordering
     * by it needs a rule for nulls.
     */
    fun sortKey(): Long? = sortKey

    /**
     * The "result_info" object: the two team names and the score as one text value, which this
     * class does not split.
     */
    class ResultInfo(
        @SerializedName("first_team")
        val firstTeam: String? = null,
        @SerializedName("second_team")
        val secondTeam: String? = null,
        @SerializedName("score")
        val score: String? = null,
    )
}
