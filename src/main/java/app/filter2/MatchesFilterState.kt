/*
 * A coroutine-scoped matches filter state. Selection and range each take an id plus a delay, and
 * favourites are read back as a set stream.
 */
package app.filter2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface MatchesFilterState : CoroutineScope {
    fun setSelection(matchId: Long, delayMillis: Long)
    fun observeSelection(): StateFlow<*>
    fun setRange(matchId: Long, delayMillis: Long)

    fun setFavouriteIds(ids: List<Long>)
    fun observeFavourites(): StateFlow<Set<Long>>

    fun clearFilters()

    class Defaults2 {

        companion object {

            fun MatchesFilterState.reset(zonedDateTime: Long) {
                // Passes zonedDateTime as the first setRange argument, with zero delay.
                setRange(zonedDateTime, 0)
            }
        }
    }
}
