/*
 * Defines a callback that receives one Match each time it is called.
 */
package app.match.listener

import com.work.api.model.Match

interface MatchListener {
    fun onMatch(match: Match)
}
