/*
 * Models the three search outcomes: no query, a failure carrying its throwable, or a list of
 * matches, each with a short toString label.
 */
package app.search

import com.work.api.model.MatchWrapper

sealed class SearchState {

    data object NoQueryState : SearchState() {
        override fun toString() = "NoQuery"
    }

    data class ErrorState(val throwable: Throwable) : SearchState() {
        override fun toString() = "Error(throwable=$throwable)"
    }

    data class MatchesState(val matches: List<MatchWrapper>) : SearchState() {
        override fun toString() = "Matches(matches=$matches)"
    }
}
