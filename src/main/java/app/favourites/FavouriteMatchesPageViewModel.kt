package app.favourites

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.filter2.MatchesFilterState
import app.filter2.UserSession
import app.list.FlexibleItem
import app.repository.impl.DefaultFilterState
import app.repository.impl.IdsRepositoryImpl
import app.repository.impl.TimeTicker
import app.storage.UiSettingsStorageImpl
import app.ui.base.BaseViewModel
import com.work.api.model.Match
import com.work.api.model.MatchWrapper
import com.work.app.model.Resource
import com.work.app.model.Screen
import com.work.app.model.navCmd.MatchNavCmd
import com.work.app.model.toMatchChain
import kotlinx.coroutines.flow.combine

/**
 * One sport's page of the favourites screen: the signed-in user's favourite matches of [sportId]
 * (-20199 for every sport), as the favourites repository loads them, filtered by the stored
 * favourites filter. Nobody signed in gives an empty page.
 */
internal class FavouriteMatchesPageViewModel(
    private val uiSettings: UiSettingsStorageImpl,
    private val idsRepository: IdsRepositoryImpl,
    private val timeTicker: TimeTicker,
    private val sportId: Int,
    private val userSession: UserSession,
    private val filterState: MatchesFilterState,
    private val favouritesView: FavouritesView,
    private val defaultFilterState: DefaultFilterState,
) : BaseViewModel() {

    private var shownMatches: List<MatchWrapper> = emptyList()

    val viewItems: LiveData<List<FlexibleItem>> = combine(
        userSession.userFlow(),
        filterState.observeSelection(),
        filterState.observeFavourites(),
        uiSettings.matchCardTypeFlow(),
        combine(defaultFilterState.stateFlow(), idsRepository.idsStateView, timeTicker.tickerFlow, ::Triple),
    ) { user, resource, favouriteIds, matchCardType, (filter, betRadarIds, topIds) ->
        @Suppress("UNCHECKED_CAST")
        val matches = if (user == null) emptyList() else ((resource as? Resource<*>)?.data as? List<MatchWrapper>).orEmpty()
        shownMatches = matches
        favouritesView.buildMatchItems(sportId, favouriteIds, topIds, matches, matchCardType, betRadarIds, filter)
    }.asLiveData(coroutineContext, 0L)

    /**
     * Opens the match, with the page's matches of the same sport as its neighbours.
     */
    fun openMatch(match: Match) {
        navigate(MatchNavCmd(match, match.id, Screen.FAVOURITES, shownMatches.toMatchChain(match.sport.id)))
    }

    /**
     * A pull to refresh asks the ticker for the current time, which reloads the time-bound state.
     */
    fun refresh() {
        timeTicker.emitCurrentTime()
    }
}
