package app.response

import com.google.gson.annotations.SerializedName

/**
 * One championship group of /api/slice/ with its live entries; an entry whose parentId is not 0
 * belongs to another entry.
 */
class SliceItemDto(
    @SerializedName("sport_id")
    val sportId: Int? = null,
    @SerializedName("sport_name")
    val sportName: String? = null,
    @SerializedName("championship_id")
    val championshipId: String? = null,
    @SerializedName("championship_name")
    val championshipName: String? = null,
    @SerializedName("entries")
    val entries: List<Entry>? = null,
) {
    /**
     * duration is the start in seconds.
     */
    class Entry(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("parent_id")
        val parentId: Long? = null,
        @SerializedName("championship_id")
        val championshipId: String? = null,
        @SerializedName("start_time")
        val duration: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("status_code")
        val statusCode: String? = null,
        @SerializedName("home")
        val home: String? = null,
        @SerializedName("away")
        val away: String? = null,
        @SerializedName("primary_info")
        val primaryInfo: String? = null,
        @SerializedName("secondary_info")
        val secondaryInfo: String? = null,
        @SerializedName("info_a")
        val infoA: String? = null,
        @SerializedName("info_b")
        val infoB: String? = null,
        @SerializedName("info_c")
        val infoC: String? = null,
        @SerializedName("bet_radar_id")
        val betRadarId: Long? = null,
        @SerializedName("event_center")
        val eventCenter: String? = null,
    )
}
