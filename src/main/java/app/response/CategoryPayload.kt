/*
 * Gson model of one /api/stakes/ match. The sport and naming fields sit at the top level as text,
 * details carries a typed copy of the match, and categories lists its bet categories. The first
 * six fields are public properties; the rest are private and read through accessors of the same
 * name. A key absent from the JSON, or sent as null, leaves its field null.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * One match of /api/stakes/ with its bet categories; details.match is the parsed match when the
 * server sends it.
 */
class CategoryPayload(
    @SerializedName("sport_id")
    val sportId: String? = null,
    @SerializedName("sport_name")
    val sportName: String? = null,
    @SerializedName("match_id")
    val timeText: String? = null,
    @SerializedName("live_name")
    val liveName: String? = null,
    @SerializedName("line_name")
    val lineName: String? = null,
    @SerializedName("details")
    val details: Details? = null,
    @SerializedName("categories")
    private val categories: List<Category>? = null,
    @SerializedName("start_time")
    private val durationText: String? = null,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("live_status")
    private val liveStatus: String? = null,
    @SerializedName("active")
    private val activeFlag: String? = null,
    @SerializedName("home_name")
    private val homeName: String? = null,
    @SerializedName("away_name")
    private val awayName: String? = null,
    @SerializedName("info1")
    private val infoPart1: String? = null,
    @SerializedName("info2")
    private val infoPart2: String? = null,
    @SerializedName("info3")
    private val infoPart3: String? = null,
    @SerializedName("info4")
    private val infoPart4: String? = null,
    @SerializedName("info_alt")
    private val infoAltPart: String? = null,
    @SerializedName("owner")
    private val ownerCode: String? = null,
    @SerializedName("championship_id")
    private val championshipId: String? = null,
    @SerializedName("championship_name")
    private val championshipName: String? = null,
    @SerializedName("bet_radar_id")
    private val betRadarId: String? = null,
    @SerializedName("has_event_center_ufc")
    private val hasEventCenterUfc: String? = null,
) {
    // Null when the server sends no "categories" key; an empty array gives an empty list, so
    // callers must handle both.
    fun categories(): List<Category>? = categories
    // Holds the raw "start_time" text, just as timeText holds the "match_id" value as a string;
    // neither is parsed here.
    fun durationText(): String? = durationText
    fun name(): String? = name
    fun liveStatus(): String? = liveStatus
    fun activeFlag(): String? = activeFlag
    fun homeName(): String? = homeName
    fun awayName(): String? = awayName
    fun infoPart1(): String? = infoPart1
    fun infoPart2(): String? = infoPart2
    fun infoPart3(): String? = infoPart3
    fun infoPart4(): String? = infoPart4
    fun infoAltPart(): String? = infoAltPart
    fun ownerCode(): String? = ownerCode
    fun championshipId(): String? = championshipId
    fun championshipName(): String? = championshipName
    fun betRadarId(): String? = betRadarId
    // The raw text of "has_event_center_ufc"; the nested DetailsMatch has its own
    // "event_center_ufc" field.
    fun hasEventCenterUfc(): String? = hasEventCenterUfc

    // Wrapper around the "details" object; match stays null when details arrives without a "match"
    // key.
    class Details(
        @SerializedName("match")
        val match: DetailsMatch? = null,
    )

    // The nested match, whose matchId, and no other field, is a Long, while the outer payload
    // keeps match_id as text. It carries a single "info" string rather than the four info parts of
    // the outer level.
    class DetailsMatch(
        @SerializedName("match_id")
        val matchId: Long? = null,
        @SerializedName("home_name")
        val homeName: String? = null,
        @SerializedName("away_name")
        val awayName: String? = null,
        @SerializedName("status_code")
        val statusCode: String? = null,
        @SerializedName("info")
        val infoPart: String? = null,
        @SerializedName("info_alt")
        val infoAlt: String? = null,
        @SerializedName("championship_name")
        val championshipName: String? = null,
        @SerializedName("bet_radar_id")
        val betRadarId: String? = null,
        @SerializedName("event_center_ufc")
        val eventCenterUfc: String? = null,
    )

    // One bet category; all three fields, count included, are raw JSON text.
    class Category(
        @SerializedName("id")
        private val id: String? = null,
        @SerializedName("name")
        private val name: String? = null,
        @SerializedName("count")
        private val count: String? = null,
    ) {
        fun id(): String? = id
        fun name(): String? = name
        fun count(): String? = count
    }
}
