package app.results

import com.work.api.model.Championship
import com.work.api.model.Sport

/**
 * A screen that opens a championship's matches when one of its sport's championships is tapped.
 */
interface ResultsController {
    fun onChampionshipClick(sport: Sport, championship: Championship)
}
