/*
 * Keeps the line screen's sports list and the championship lists of expanded sports in two state
 * flows, and reloads both whenever filterStore's time filter changes. A filter emission reaches
 * the collector started in init, which calls loadSports. That fills _state and, when the selected
 * sport is in the result, calls toggleChampionships to fill _championshipsState. uiState combines
 * both with the top match ids into ChampUiState, and chipModelsState turns the same filter flow
 * into chip models. Chip clicks write back to filterStore, which closes the loop.
 */
package app.ui.lineflow

import androidx.lifecycle.asLiveData
import app.error3.NetworkErrorMapper
import app.main.SportsSorter
import app.repository.impl.ChampionshipsRepositoryImpl
import app.repository.impl.DefaultChampFilterState
import app.repository.impl.LineSportsRepositoryImpl
import app.repository.impl.StateFlowHolder
import app.repository.impl.TopMatchesIdsRepositoryImpl
import app.settings.state.SettingsScreenState
import app.ui.base.BaseViewModel
import com.work.api.model.Sport
import com.work.app.model.LineChampionships
import com.work.app.model.Resource
import com.work.app.model.Screen
import com.work.app.model.TimeFilter
import com.work.app.model.navCmd.PopupNavCmd
import com.work.app.model.navCmd.SearchMatchesNavCmd
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

// Line screen: sports filtered by time and the championships of expanded sports.
internal class LineViewModel(
    sportSelectedId: Int,
    sportsSorter: SportsSorter,
    topMatchesIdsRepository: TopMatchesIdsRepositoryImpl,
    combinedIdsHolder: StateFlowHolder,
    val filterStore: DefaultChampFilterState,
    private val eventsHandler: SettingsScreenState,
    private val errorMapper: NetworkErrorMapper,
    private val sportsFetcher: LineSportsRepositoryImpl,
    private val championshipsFetcher: ChampionshipsRepositoryImpl,
) : BaseViewModel(){

    /**
     * -1 means no sport is selected. Storing null makes the lookup in loadSports match nothing, so
     * no championships open by themselves.
     */
    var selectedSportId: Int? = if (sportSelectedId == -1) null else sportSelectedId

    /**
     * Starts as loading so the screen shows progress before the first filter emission has started
     * a fetch.
     */
    private val _state = MutableStateFlow<Resource<List<Sport>>>(Resource.loading())
    /**
     * Holds one entry per expanded sport, either loading or success; a sport with no entry is
     * collapsed.
     */
    private val _championshipsState = MutableStateFlow<List<LineChampionships>>(emptyList())
    /**
     * Keyed by sport id, so a collapse, a reload or onCleared can cancel the championship fetch
     * for that sport.
     */
    private val championshipsAwaitingJobs: HashMap<Int, Job> = HashMap()
    private var sportsLoadJob: Job? = null

    /**
     * combine emits only once all three flows have a value, and again on every change to any of
     * them. The LiveData timeout of 0 stops collection as soon as no observer is active and
     * restarts it on the next observe.
     */
    val uiState = combine(
        _state,
        _championshipsState,
        topMatchesIdsRepository.ids,
    ){ sport, champList, combinedToppedIds ->
        val talleNix = TalleNixParentHost(
            eventsHandler = eventsHandler,
            sportsSorter = sportsSorter,
        )
        // selectedSportId is read when this runs, so changing it alone does not produce a new
        // state.
        ChampUiState(
            sportState = sport,
            championships = uiChampList(champList, talleNix.createUiMatches()),
            selectedSportId = selectedSportId,
            champsSize = talleNix.filter.channelSize,
            // /api/topmatches/ gives the ids of both top lists as one set.
            topMatchesIds = talleNix.createUiTopMatches(
                aidTopMatchesIds = combinedToppedIds.toSet(),
                betSumTopMatchesIds = combinedToppedIds.toSet()
            )
        )
    }.asLiveData(coroutineContext, 0L)

    private val timeChipModels = TimeChipModels()
    /**
     * Follows filterStore directly, so the chips change at once, before any sports reload
     * finishes.
     */
    val chipModelsState = ChipModelFlow(
       sourceFlow = filterStore.stateFlow(),
       timeChipModels = timeChipModels
    )
        .asLiveData(coroutineContext, 0L)


    init {
        topMatchesIdsRepository.refresh()
        // Reloads the sports whenever the selected time filter changes.
        var previousTimeFilter: TimeFilter? = null
        // Only a change of withTimeFilter triggers a reload. Because previousTimeFilter starts as
        // null, the first emission always loads; a later emission that changes other fields but
        // keeps the same time filter does not.
        filterStore.stateFlow()
            .onEach { filter ->
                val timeFilter = filter.withTimeFilter
                if (timeFilter != previousTimeFilter) {
                    previousTimeFilter = timeFilter
                    loadSports(timeFilter)
                }
            }
            .launchIn(this)
    }

    /**
     * Cancelling a job that has already finished has no effect, so every entry can be cancelled
     * without checking its state.
     */
    private fun cancelChampionshipJobs(){
            championshipsAwaitingJobs.forEach { entry ->
                entry.value.cancel()
                entry.value.cancel(null)
            }
            championshipsAwaitingJobs.clear()
        }

    /**
     * Championships loaded under the old filter are cancelled and dropped first, because their
     * contents depend on the time filter.
     */
    private fun loadSports(timeFilter: TimeFilter){
            cancelChampionshipJobs()
            _championshipsState.value  = emptyList()
            // Cancels the previous load so that its result, if still pending, cannot overwrite the
            // state of a newer filter.
            sportsLoadJob?.cancel()
            sportsLoadJob = launch {
                runCatching {
                    _state.value = Resource.loading()
                    // delay can be cancelled, so a filter change within 300 ms cancels this job
                    // before the fetch. Rapid chip clicks therefore lead to one request.
                    delay(300L)
                    sportsFetcher.getSportsByTime(timeFilter)
                }
                    .onSuccess { sports ->
                        _state.value = Resource.success(sports)
                        // The championship list was emptied at the start of loadSports, so
                        // toggleChampionships sees no entry and loads again. For example, with
                        // selected sport 5 present in the result, sport 5's championships reopen
                        // under the new filter.
                        val selectedSport = sports.firstOrNull { it.id == selectedSportId }
                        if (selectedSport != null){
                            val selectedSportId = selectedSport.id
                            toggleChampionships(selectedSportId, timeFilter)
                        }
                    }
                    .onFailure { ex ->
                        if (ex is CancellationException) {
                            ex.cause?.let { exception ->
                                _state.value = Resource.error(exception)
                            }
                        } else {
                            _state.value = Resource.error(ex)
                        }
                    }
            }
        }

    /**
     * Works as a three-way toggle: no entry starts a load, a loading entry is ignored, and a
     * loaded entry is removed to collapse the sport. timeFilter is used only for a new load.
     */
    fun toggleChampionships(sportId: Int, timeFilter: TimeFilter) {
            val existsChampionships = _championshipsState.value.firstOrNull {
                it.sportId == sportId
            }
            if (existsChampionships == null) {
                championshipsAwaitingJobs[sportId] = launch {
                    runCatching {
                        // The loading entry is added before the delay, so a second toggle during
                        // the wait or the fetch reaches the isLoading branch and does nothing.
                        _championshipsState.value = _championshipsState.value.plus(
                            LineChampionships.loading(sportId)
                        )
                        delay(300L)
                        championshipsFetcher.getChampionships(sportId, timeFilter)
                    }
                        .onSuccess { championships ->
                            val newList = _championshipsState.value.toMutableList()
                            val existsItem = newList.firstOrNull { champ ->
                                champ.sportId == sportId
                            }
                            // Replaces the loading entry. The success entry is appended at the
                            // end, so list order follows completion order, not the order of the
                            // toggles.
                            if (existsItem != null){
                                newList.remove(existsItem)
                            }

                            newList.add(
                                LineChampionships.success(
                                    sportId = sportId,
                                    championships = championships,
                                )
                            )
                            _championshipsState.value = newList
                        }
                        .onFailure { throwable ->
                            val error = if (throwable is CancellationException) {
                                throwable.cause
                            } else {
                                throwable
                            }
                            error?.let {
                                val newList = _championshipsState.value.toMutableList()
                                val existsItem = newList.firstOrNull { champ ->
                                    champ.sportId == sportId
                                }
                                // Removing the loading entry leaves the sport collapsed, so the
                                // user can toggle it again to retry.
                                if (existsItem != null) {
                                    newList.remove(existsItem)
                                    _championshipsState.value = newList
                                }
                                showError(errorMapper.toErrorMessage(it))
                            }
                        }
                }
            } else {
                if (existsChampionships.isLoading){
                    return
                } else {
                    // The entry is already loaded, so the job under this id has normally finished.
                    // It is cancelled anyway and removed before the collapse.
                    championshipsAwaitingJobs.run {
                        get(sportId)?.cancel()
                        get(sportId)?.cancel(null)
                        remove(sportId)
                    }
                    _championshipsState.value = _championshipsState.value.minus(existsChampionships)
                }
            }
        }

    /**
     * Clicking the chip that is already selected resets the filter to ALL, which leaves every chip
     * unselected. Any other chip selects its own filter. For example, with FOR_24H set, FOR_24H
     * gives ALL and FOR_2H gives FOR_2H. The reload follows through the collector started in init.
     */
    fun onChipClick(timeFilter: TimeFilter) {
            val existsFilter = filterStore.filter
            if (existsFilter.withTimeFilter == timeFilter){
                // copy keeps the rest of the current filter and replaces only the time filter
                // passed to it.
                filterStore.setFilter(existsFilter.copy(TimeFilter.ALL))
                return
            } else {
                filterStore.setFilter(existsFilter.copy(timeFilter))
                return
            }
        }

    /**
     * onChipClick under the names the chip click handlers call it by.
     */
    fun setTimeFilter(timeFilter: TimeFilter) = onChipClick(timeFilter)

    fun applyTimeFilter(timeFilter: TimeFilter) = onChipClick(timeFilter)

    /**
     * The toolbar opens the match search for the line screen, without the opening animation.
     */
    fun onToolbarActionClick() {
        navigate(SearchMatchesNavCmd(lineSportsScreen, true, true))
    }

    /**
     * The toolbar's back button closes the screen.
     */
    fun navigateBack() {
        navigate(PopupNavCmd)
    }

    override fun onCleared() {
            super.onCleared()
            // Championship jobs are cancelled explicitly after the base cleanup.
            cancelChampionshipJobs()
        }


    companion object {
        val lineSportsScreen = Screen.LINE_SPORTS
    }

}
