package app.listener

import com.work.api.model.Championship
import com.work.api.model.Sport

/**
 * Notified when a championship header row is tapped, with the row's sport and championship.
 */
interface EntryClickListener {
    fun openChampionship(sport: Sport, championship: Championship)
}
