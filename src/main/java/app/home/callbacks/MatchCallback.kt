package app.home.callbacks

import com.work.api.model.Match

/**
 * Receives the taps on the matches of the main feed.
 */
interface MatchCallback {
    fun onMatchClick(match: Match)
}
