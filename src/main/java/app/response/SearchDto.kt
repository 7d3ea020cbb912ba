/*
 * Gson model of /api/search/: items is the list of found matches, each read only through accessors
 * over private fields. The fields keep their JSON types: sportId is an Int, matchId is a Long, and
 * the rest are text.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * The found matches of /api/search/; category is "Team 1 - Team 2".
 */
class SearchDto(
    @SerializedName("items")
    private val items: List<Item>? = null,
) {
    /**
     * Null when "items" is absent; an empty array gives an empty list.
     */
    fun items(): List<Item>? = items

    class Item(
        @SerializedName("domains")
        private val domains: String? = null,
        @SerializedName("sport_id")
        private val sportId: Int? = null,
        @SerializedName("category")
        private val category: String? = null,
        @SerializedName("match_id")
        private val matchId: Long? = null,
        @SerializedName("start_time")
        private val startTime: String? = null,
        @SerializedName("type")
        private val type: String? = null,
        @SerializedName("sport_name")
        private val sportName: String? = null,
        @SerializedName("league_name")
        private val leagueName: String? = null,
    ) {
        /**
         * The raw "domains" value as one string; nothing here splits it.
         */
        fun domains(): String? = domains
        fun sportId(): Int? = sportId
        fun category(): String? = category
        fun matchId(): Long? = matchId
        fun startTime(): String? = startTime
        fun type(): String? = type
        fun sportName(): String? = sportName
        fun leagueName(): String? = leagueName
    }
}
