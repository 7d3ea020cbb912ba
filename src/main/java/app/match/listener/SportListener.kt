/*
 * Defines a callback that is handed the Sport that was selected.
 */
package app.match.listener

import com.work.api.model.Sport

interface SportListener {
    fun onSportSelected(sport: Sport)
}
