/*
 * Suspends to fetch one sport's matches for a time given in seconds.
 */
package app.filter2

import com.work.api.model.Match
import com.work.api.model.Sport

interface SportMatchesFetcher {
    suspend fun fetchSportMatches(currentTimeSeconds: Long, sport: Sport): List<Match>
}
