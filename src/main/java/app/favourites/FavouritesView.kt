/*
 * Declares what the favourites screen needs from a presenter, on top of the card lists from
 * MatchCardProvider. It covers sport tabs, filter chips and match items, all built from the list
 * of favourite matches, plus whole-page states for loading, empty and error. FavouritesPresenter
 * implements it.
 */
package app.favourites

import app.list.FlexibleItem
import app.matchlist.MatchCardProvider
import app.sport.tabs.SportTab
import com.work.api.model.MatchWrapper
import com.work.api.model.Sport
import com.work.app.model.BetRadarId
import com.work.app.model.FavouriteMatchesFilter
import com.work.app.model.PageViewItems
import com.work.app.model.UIMatchCardType
import com.work.app.model.ViewItems

interface FavouritesView : MatchCardProvider {
    fun buildSportItems(sports: List<Sport>): ArrayList<SportTab>
    fun buildFilterItems(matches: List<MatchWrapper>, favouriteMatchesFilter: FavouriteMatchesFilter): ViewItems
    /**
     * Receives the filter as stored, together with the sport selection, favourite and staged ids,
     * card type and BetRadar ids.
     */
    fun buildMatchItems(
        selectedSportId: Int,
        favouriteMatchIds: Set<Long>,
        stagedMatchIds: Set<Long>,
        matches: List<MatchWrapper>,
        matchCardType: UIMatchCardType,
        betRadarIds: Map<Long, BetRadarId>,
        filter: FavouriteMatchesFilter
    ): List<FlexibleItem>
    fun getLoadingPage(): PageViewItems
    fun getEmptyPage(): PageViewItems
    fun getErrorPage(throwable: Throwable): PageViewItems
}
