/*
 * Lists the sport, championship and live-or-line combinations to load. The companion factories
 * build lists of one or two entries for a single sport and championship.
 */
package com.work.app.model

import com.work.api.model.Championship
import com.work.api.model.Sport
import java.io.Serializable

data class TalleNixParameters constructor(val entries: List<Entry>) : Serializable {

    /**
     * Entry is not a data class, so it has no value equality; check finds duplicates through a
     * string key instead.
     */
    class Entry constructor(
        val sport: Sport,
        val isLive: Boolean,
        val championship: Championship
    ) : Serializable

    companion object {
        fun forLine(sport: Sport, championship: Championship) =
            TalleNixParameters(listOf(Entry(sport, false, championship)))

        fun forLive(sport: Sport, championship: Championship) =
            TalleNixParameters(listOf(Entry(sport, true, championship)))

        /**
         * The live entry comes before the line entry, and check keeps this order.
         */
        fun forLineAndLive(sport: Sport, championship: Championship) =
            TalleNixParameters(
                listOf(
                    Entry(sport, true, championship),
                    Entry(sport, false, championship)
                )
            )
    }
}
