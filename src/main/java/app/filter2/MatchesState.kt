package app.filter2

import Qc.a0_2

/**
 * Matches and favourites are separate streams; getUpdatedAt returns a plain Long.
 */
interface MatchesState {
    fun getMatches(): a0_2
    fun getFavourites(): a0_2
    fun getUpdatedAt(): Long
}
