/*
 * Builds the items for a sport selector. There is one SportItem per sport, in input order, and
 * each is flagged as selected when its id equals the given id. The class also exposes two
 * one-shimmer placeholder lists.
 */
package app.sports

import app.ui.items.SportItem
import app.ui.items.ShimmerLoadingItem
import com.work.api.model.Sport
import com.work.app.model.ViewItems

class SportsItemsBuilder() {

    fun buildSportItems(selectedSportId: Int, sports: List<Sport>): ArrayList<SportItem> {
        return ArrayList<SportItem>().apply {
            sports.forEach { sport ->
                add(
                    SportItem(sport, sport.id == selectedSportId)
                )
            }
        }
    }

    /**
     * Each builder instance creates each placeholder list once, holding the single
     * ShimmerLoadingItem.
     */
    val primaryItems = ViewItems(
        listOf(ShimmerLoadingItem)
    )

    val secondaryItems = ViewItems(
        listOf(ShimmerLoadingItem)
    )
}
