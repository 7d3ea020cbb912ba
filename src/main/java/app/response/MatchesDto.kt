package app.response

import com.google.gson.annotations.SerializedName

/**
 * One championship of /api/matches/ with its matches; timeText holds the championship id.
 */
class MatchesDto(
    @SerializedName("sport_id")
    val sportId: Int? = null,
    @SerializedName("sport_name")
    val sportName: String? = null,
    @SerializedName("champ_id")
    val timeText: String? = null,
    @SerializedName("alt_champ_id")
    val fallbackTimeText: String? = null,
    @SerializedName("championship_name")
    val championshipName: String? = null,
    @SerializedName("live_name")
    val liveName: String? = null,
    @SerializedName("line_name")
    val lineName: String? = null,
    @SerializedName("matches")
    val matches: List<Item>? = null,
) {
    /**
     * A match; timeText is its start in seconds.
     */
    class Item(
        @SerializedName("match_id")
        val matchId: Long? = null,
        @SerializedName("start_time")
        val timeText: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("live_status")
        val liveStatus: String? = null,
        @SerializedName("line_status")
        val lineStatus: String? = null,
        @SerializedName("home")
        val home: String? = null,
        @SerializedName("away")
        val away: String? = null,
        @SerializedName("info1")
        val info1: String? = null,
        @SerializedName("info2")
        val info2: String? = null,
        @SerializedName("info3")
        val info3: String? = null,
        @SerializedName("live_info")
        val liveInfo: String? = null,
        @SerializedName("line_info")
        val lineInfo: String? = null,
        @SerializedName("bet_radar_id")
        val betRadarId: Long? = null,
        @SerializedName("event_center_ufc")
        val eventCenterUfc: String? = null,
    )
}
