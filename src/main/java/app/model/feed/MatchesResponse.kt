package app.model.feed

import json.JsonField

/**
 * Wrapper for the list of match summaries under the data key. It is null when the key is missing.
 */
class MatchesResponse {
    @JsonField("data")
    private var data: List<MatchSummary>? = null

    fun getData(): List<MatchSummary>? {
        return data
    }

    /**
     * Match summary keyed by short JSON names. Only weight, sport_id, max and b use numeric types.
     * Every other field is a string, including is_live and starts_t.
     */
    class MatchSummary {
        @JsonField("id")
        private var id: String? = null

        @JsonField("sc")
        private var sc: String? = null

        @JsonField("cc")
        private var cc: String? = null

        @JsonField("mc")
        private var mc: String? = null

        @JsonField("scd")
        private var scd: String? = null

        @JsonField("ccc")
        private var ccc: String? = null

        /**
         * Weight is a Long, so the JSON must carry it as a whole number.
         */
        @JsonField("weight")
        private var weight: Long? = null

        @JsonField("name")
        private var name: String? = null

        @JsonField("sport_id")
        private var sportId: Int? = null

        @JsonField("champ_id")
        private var champId: String? = null

        @JsonField("rid")
        private var rid: String? = null

        @JsonField("page_size")
        private var pageSize: String? = null

        @JsonField("sport_name")
        private var sportName: String? = null

        @JsonField("champ_name")
        private var champName: String? = null

        @JsonField("com1SB")
        private var com1SB: String? = null

        @JsonField("com2SB")
        private var com2SB: String? = null

        @JsonField("c1")
        private var c1: String? = null

        @JsonField("c2")
        private var c2: String? = null

        @JsonField("is_live")
        private var isLive: String? = null

        @JsonField("starts_t")
        private var startsT: String? = null

        @JsonField("ms")
        private var ms: String? = null

        @JsonField("max")
        private var max: Float? = null

        @JsonField("specVal")
        private var specVal: String? = null

        /**
         * The JSON key b maps to bValue, which is read through getBValue.
         */
        @JsonField("b")
        private var bValue: Long? = null

        @JsonField("odds_cnt")
        private var oddsCount: String? = null

        /**
         * The elements are untyped, so any caller must check each element's type before use.
         */
        @JsonField("odds")
        private var odds: List<Any?>? = null


        fun getBValue(): Long? {
            return bValue
        }

        fun getCc(): String? {
            return cc
        }

        fun getCcc(): String? {
            return ccc
        }

        fun getChampId(): String? {
            return champId
        }

        fun getChampName(): String? {
            return champName
        }

        fun getId(): String? {
            return id
        }

        fun getMs(): String? {
            return ms
        }

        fun getMc(): String? {
            return mc
        }

        fun getName(): String? {
            return name
        }

        fun getPageSize(): String? {
            return pageSize
        }

        fun getRid(): String? {
            return rid
        }

        fun getSc(): String? {
            return sc
        }

        fun getScd(): String? {
            return scd
        }

        fun getSportId(): Int? {
            return sportId
        }

        fun getSportName(): String? {
            return sportName
        }

        fun getC1(): String? {
            return c1
        }

        fun getC2(): String? {
            return c2
        }

        /**
         * Exposes the starts_t value under the name getStartsAt.
         */
        fun getStartsAt(): String? {
            return startsT
        }

        fun getWeight(): Long? {
            return weight
        }

        fun getIsLive(): String? {
            return isLive
        }
    }
}
