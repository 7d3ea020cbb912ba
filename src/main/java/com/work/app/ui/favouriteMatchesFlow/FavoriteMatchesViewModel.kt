package com.work.app.ui.favouriteMatchesFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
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
import com.work.app.model.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * The favourite matches screen: the signed-in user's favourite matches with one page per sport, the
 * sport strip and the filter chips. [selectedSportId] is the sport navigation asked for, -1 for
 * none.
 */
internal class FavoriteMatchesViewModel(
    sportsSorter: SportsSorter,
    userSession: UserSession,
    cashHolder: MainUpdatesManager,
    favouritesState: MatchesFilterState,
    val viewStateBuilder: FavouritesView,
    val sportListFactory: SportsItemsBuilder,
    val storage: PreferencesCoroutineScope,
    val filterState: DefaultFilterState,
    val selectedSportId: Int,
) : BaseViewModel() {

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
}
