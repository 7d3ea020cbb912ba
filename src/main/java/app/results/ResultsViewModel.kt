/*
 * Builds the results screen state by combining the selected sport, the sports load state, the
 * cached sports list and the current user into one ResultsViewState LiveData. Selection flows one
 * way: selectSport stores the sport id in preferences and updates a state flow, which re-runs the
 * combine. When nothing valid is selected, the combine picks a sport through selectSport and emits
 * EMPTY until that re-run arrives.
 */
package app.results

import androidx.lifecycle.LiveData
import api.impl.DeepLinkOrClickLambda
import app.results.source.ResultsSource
import app.error2.ErrorPageScreen
import app.filter2.UserSession
import app.list.ScrollMode
import app.main.SportsSorter
import app.repository.impl.AllSportsRepositoryImpl
import repository.MainUpdatesManager
import app.repository.impl.TimestampStateHolder
import app.sport.tabs.MatchesTab
import app.sport.tabs.SportTab
import app.sports.SportsItemsBuilder
import app.storage.PreferencesCoroutineScope
import androidx.lifecycle.asLiveData
import app.ui.base.BaseViewModel
import app.ui.base.SingleEventLiveData
import app.ui.common2.ErrorMapper.toErrorResult
import com.work.api.model.Sport
import com.work.app.model.PageViewItems
import com.work.app.model.Status
import com.work.app.model.ViewItems
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class ResultsViewModel(
    sportsSorter: SportsSorter,
    userSession: UserSession,
    cashHolder: MainUpdatesManager,
    val sportRepository: TimestampStateHolder,
    val initialSportId: Int,
    val preferences: PreferencesCoroutineScope,
    val resultsSource: AllSportsRepositoryImpl,
    val viewItemsFactory: SportsItemsBuilder,
    val errorMapper: ResultsSource
) : BaseViewModel() {

    /**
     * Set to true on every real sport change in selectSport; nothing in this class clears it.
     */
    var refreshNeeded: Boolean = true


    val selectedSportMutable: SingleEventLiveData<Long> = SingleEventLiveData()

    val selectedSportLiveData: LiveData<Long> =
        selectedSportMutable

    /**
     * Null means no selection yet, which the SUCCESS branch of the combine resolves by choosing a
     * sport.
     */
    private val selectedSportFlow: MutableStateFlow<Sport?> = MutableStateFlow(null)

    /**
     * Re-runs whenever any input emits, but only after each of the four has emitted once; the 0L
     * timeout stops collecting upstream as soon as the LiveData loses its last observer.
     */
    val resultsViewItemsLiveData: LiveData<ResultsViewState> =
        combine(
            selectedSportFlow,
            resultsSource.loadStateView,
            cashHolder.flow,
            userSession.userFlow()
        ) { currentSport, loadState, sports, user ->
            when (loadState.status) {
                Status.SUCCESS -> {
                    // The sorted list shadows the cached list named sports for the rest of this
                    // branch; if it is empty, EMPTY is emitted.
                    val sports = sportsSorter.sortSportsByIds(loadState.requireData(), sports)
                    if (sports.isEmpty()) {
                        return@combine ResultsViewState.EMPTY
                    }
                    // Nothing selected yet: pick the requested or last stored sport, else the first one
                    if (currentSport == null) {
                        (sports.find {
                            // An initialSportId of -1 means none was requested, so the stored id
                            // is read, defaulting to -1; with no request and no stored id nothing
                            // matches and the first sport is used.
                            it.id == (if (initialSportId == -1) {
                                preferences.preferences.getInt(
                                    "stat_last_selected_results_sport_id_key",
                                    -1
                                )
                            } else {
                                initialSportId
                            })
                        } ?: sports.first()).let(::selectSport)
                        // The combine emits EMPTY here because selectSport changed
                        // selectedSportFlow, which triggers another run that has a selected sport.
                        return@combine ResultsViewState.EMPTY
                    }
                    // After a reload the selected sport may be absent; then the first sport is
                    // selected and EMPTY is emitted until the re-run.
                    val selectedSportDetail = sports.find { it.id == currentSport.id }
                    if (selectedSportDetail != null) {
                        ResultsViewState(
                            true, pageViewItems = PageViewItems(
                                if (user == null) {
                                    listOf(MatchesTab.instance)
                                } else {
                                    sports.map { SportTab(it, 0) }
                                },
                                { DeepLinkOrClickLambda(1, currentSport)(it) as Boolean }
                            ),
                            toolbarViewItems = ViewItems(
                                viewItemsFactory.buildSportItems(currentSport.id, sports),
                                { ViewActionHandler(0, currentSport)(it) as Boolean },
                                ScrollMode.TO_CENTER
                            )
                        )
                    } else {
                        sports.first().let(::selectSport)
                        ResultsViewState.EMPTY
                    }
                }
                // While loading, no pages are shown and the toolbar shows the factory's
                // secondaryItems.
                Status.LOADING -> {
                    ResultsViewState(
                        false,
                        PageViewItems.empty,
                        viewItemsFactory.
                        secondaryItems
                    )
                }
                // On error the pages become one error page built from the load error and the
                // resources of errorMapper, and the toolbar is cleared.
                Status.ERROR -> {
                    ResultsViewState(
                        false, pageViewItems = PageViewItems(listOf(
                            ErrorPageScreen(
                                toErrorResult(
                                    loadState.error,
                                    errorMapper.resources
                                )
                            )
                        )), toolbarViewItems = ViewItems.empty
                    )
                }
            }
        }.asLiveData(backgroundContext, 0L)

    /**
     * Emits true while the selected date differs from DateUtils.today().
     */
    val loadingLiveData: LiveData<Boolean> =
        NotZeroFlow(sportRepository.selectedDate).asLiveData(backgroundContext, 0L)

    /**
     * The 2 is the asLiveData timeout in milliseconds before collection stops after the last
     * observer leaves.
     */
    val selectedSportStateLiveData: LiveData<Sport?> =
        selectedSportFlow.asLiveData(backgroundContext, 2)

    fun selectSport(sport: Sport) {
        // Selecting the sport that is already selected returns early, so neither the preference
        // nor refreshNeeded changes.
        if (selectedSportFlow.value == sport) return
        refreshNeeded = true
        // Uses the same key the combine reads when initialSportId is -1, so later instances
        // restore this sport.
        preferences.preferences.edit()
            .putInt("stat_last_selected_results_sport_id_key", sport.id)
            .apply()
        // Set last, so the combine re-runs only after the id is stored.
        selectedSportFlow.value = sport
    }
}
