package app.filter2

import Nc.E_2
import Qc.M_2
import Qc.Z_2

interface MatchesFilterState : E_2 {
    fun setSelection(leagueId: Long, matchId: Long)
    fun observeSelection(): M_2
    fun setRange(from: Long, to: Long)

    fun setFavouriteIds(ids: List<Long>)
    fun observeFavourites(): Z_2<Set<Long>>

    fun clearFilters()

    class Defaults2 {

        companion object {

            /**
             * Sets the range with the given value as from and 0 as to.
             */
            fun MatchesFilterState.reset(zonedDateTime: Long) {
                setRange(zonedDateTime, 0)
            }
        }
    }
}
