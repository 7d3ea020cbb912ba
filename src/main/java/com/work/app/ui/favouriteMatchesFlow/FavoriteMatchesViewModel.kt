package com.work.app.ui.favouriteMatchesFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.error3.NetworkErrorMapper
import app.favourites.FavouritesView
import app.filter2.MatchesFilterState
import app.filter2.UserSession
import app.main.SportsSorter
import app.repository.impl.DefaultFilterState
import repository.MainUpdatesManager
import app.sports.SportsItemsBuilder
import app.storage.PreferencesCoroutineScope
import app.ui.base.BaseViewModel
import com.work.api.model.MatchWrapper
import com.work.api.model.Sport
import com.work.app.R
import com.work.app.model.Resource
import com.work.app.model.sportAll
import com.work.app.model.uiMessage.DialogUiMessageBuilder
import com.work.app.other.BooleanStateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * The favourite matches screen: the signed-in user's favourite matches with one page per sport, the
 * sport strip and the filter chips. [selectedSportId] is the sport navigation asked for, -1 for
 * none. The sport title opens a dialog that removes the favourites of the shown sport (all of them
 * for the all-sports tab); [loadingHolder] shows the activity's loading dialog meanwhile.
 */
internal class FavoriteMatchesViewModel(
    sportsSorter: SportsSorter,
    userSession: UserSession,
    val sportListFactory: SportsItemsBuilder,
    val selectedSportId: Int,
    cashHolder: MainUpdatesManager,
    private val loadingHolder: BooleanStateHolder,
    private val errorMapper: NetworkErrorMapper,
    val storage: PreferencesCoroutineScope,
    val filterState: DefaultFilterState,
    private val favouritesState: MatchesFilterState,
    val viewStateBuilder: FavouritesView,
) : BaseViewModel() {

    /**
     * Id of this screen's remove dialog; the fragment runs [sportSelected] only for this id.
     */
    val pendingMessageId: Int = System.identityHashCode(this)

    /**
     * null until buildViewState picks a sport from the loaded matches.
     */
    private val selectedSportFlow: MutableStateFlow<Sport?> = MutableStateFlow(null)

    val selectedSport: LiveData<Sport?> = selectedSportFlow.asLiveData(coroutineContext, 0L)

    /**
     * Set by every new selection, so the next shown state moves the lists to the selected sport.
     */
    var pendingScroll: Boolean = false

    /**
     * Rebuilt whenever the selected sport, the favourite matches, the sport order, the user or the
     * filter changes.
     */
    val viewStateLive: LiveData<FavouriteMatchesViewState> = combine(
        selectedSportFlow,
        favouritesState.observeSelection(),
        cashHolder.flow,
        userSession.userFlow(),
        filterState.stateFlow()
    ) { sport, resource, sportIds, user, filter ->
        @Suppress("UNCHECKED_CAST")
        buildViewState(this, sportsSorter, sport, resource as Resource<List<MatchWrapper>>, sportIds, user, filter)
    }.asLiveData(coroutineContext, 0L)

    /**
     * Returns false when the sport is already selected. Otherwise the id is stored under the key
     * buildViewState reads, so the next visit opens this sport.
     */
    fun selectSport(sport: Sport): Boolean {
        if (selectedSportFlow.value == sport) return false
        pendingScroll = true
        storage.preferences.edit()
            .putInt("stat_last_selected_favourite_matches_sport_id_key", sport.id)
            .apply()
        selectedSportFlow.value = sport
        return true
    }

    /**
     * Asks whether to remove the favourites of [sport]; the all-sports entry has its own title and
     * message.
     */
    fun changeChooseSportVisibility(sport: Sport) {
        messages.postValue(DialogUiMessageBuilder {
            id = pendingMessageId
            if (sport == sportAll) {
                title = R.string.favourites_remove_all_title
                message = R.string.favourites_remove_all_message
            } else {
                title = R.string.favourites_remove_sport_title
                message = R.string.favourites_remove_sport_message
            }
            positiveAction = R.string.favourites_remove_action
            negativeAction = R.string.favourites_remove_cancel
        })
    }

    /**
     * Removes the signed-in user's favourites of [sport], or all of them for sportAll. A failure is
     * shown as an error message.
     */
    suspend fun sportSelected(sport: Sport) {
        loadingHolder.flagFlow.value = true
        runCatching {
            if (sport == sportAll) {
                favouritesState.clearFilters()
            } else {
                @Suppress("UNCHECKED_CAST")
                val matches = ((favouritesState.observeSelection().value as? Resource<*>)?.data as? List<MatchWrapper>).orEmpty()
                val sportMatchIds = matches.filter { it.match.sport.id == sport.id }.map { it.match.id }.toSet()
                favouritesState.setFavouriteIds(favouritesState.observeFavourites().value.filter { it !in sportMatchIds })
            }
        }.onFailure { showError(errorMapper.toErrorMessage(it)) }
        loadingHolder.reset()
    }
}
