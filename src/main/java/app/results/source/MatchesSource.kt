package app.results.source

import app.list.FlexibleItem
import com.work.api.model.Match

/**
 * Turns each state of a results page into its list items.
 */
interface MatchesSource {

    fun mapError(throwable: Throwable): List<FlexibleItem>

    fun mapLoading(): List<FlexibleItem>

    /**
     * Only the matches that fit the query are shown.
     */
    fun mapSuccess(query: String, matches: List<Match>): List<FlexibleItem>
}
