/*
 * Wraps a list of MatchSummary records read from a JSON data key. Each summary holds nullable
 * fields mapped to JSON keys by @JsonField. Most fields are strings, while weight and b are Long,
 * sport_id is Int, max is Float and odds is an untyped list. Getters return the fields as they
 * are, with no defaults applied.
 */
package app.model.feed

import json.JsonField

class MatchesResponse {
    @JsonField("data")
    @JvmField var data: List<MatchSummary>? = null

    fun getData(): List<MatchSummary>? {
        return data
    }

    class MatchSummary {
        @JsonField("id")
        @JvmField var id: String? = null

        @JsonField("sc")
        @JvmField var sc: String? = null

        @JsonField("cc")
        @JvmField var cc: String? = null

        @JsonField("mc")
        @JvmField var mc: String? = null

        @JsonField("scd")
        @JvmField var scd: String? = null

        @JsonField("ccc")
        @JvmField var ccc: String? = null

        @JsonField("weight")
        @JvmField var weight: Long? = null

        @JsonField("name")
        @JvmField var name: String? = null

        @JsonField("sport_id")
        @JvmField var sportId: Int? = null

        @JsonField("champ_id")
        @JvmField var champId: String? = null

        @JsonField("rid")
        @JvmField var rid: String? = null

        /**
         * Kept as a string even though it names a size; nothing here converts it.
         */
        @JsonField("page_size")
        @JvmField var pageSize: String? = null

        @JsonField("sport_name")
        @JvmField var sportName: String? = null

        @JsonField("champ_name")
        @JvmField var champName: String? = null

        @JsonField("com1SB")
        @JvmField var com1SB: String? = null

        @JsonField("com2SB")
        @JvmField var com2SB: String? = null

        @JsonField("c1")
        @JvmField var c1: String? = null

        @JsonField("c2")
        @JvmField var c2: String? = null

        /**
         * A string, not a Boolean; its values are not checked here.
         */
        @JsonField("is_live")
        @JvmField var isLive: String? = null

        @JsonField("starts_t")
        @JvmField var startsT: String? = null

        @JsonField("ms")
        @JvmField var ms: String? = null

        @JsonField("max")
        @JvmField var max: Float? = null

        @JsonField("specVal")
        @JvmField var specVal: String? = null

        /**
         * The JSON key b is stored in a field named bValue and read through getBValue.
         */
        @JsonField("b")
        @JvmField var bValue: Long? = null

        /**
         * The count is a string and is never compared with the size of odds.
         */
        @JsonField("odds_cnt")
        @JvmField var oddsCount: String? = null

        /**
         * Elements are untyped, so callers must cast each one.
         */
        @JsonField("odds")
        @JvmField var odds: List<Any?>? = null


        /**
         * max, specVal, odds_cnt, odds, com1SB and com2SB have no getter and can only be read
         * through their public fields.
         */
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
         * getStartsAt returns the starts_t value stored in startsT.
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
