/*
 * Holds the state of a championship-matches screen. It keeps a selected-sport StateFlow, a header
 * view state built from the stored time filter and that sport's name, and the item list that
 * CombinedFlow produces from six repository flows. Construction starts the time ticker if it has
 * not started, counts screen openings in preferences to decide on guide navigation, and begins
 * watching the stored filter. From then on, filterState is reloaded whenever the time filter
 * changes.
 */
package app.lormeRa

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.storage.PreferencesCoroutineScope
import app.storage.UiSettingsStorageImpl
import app.repository.impl.TalleNixRepositoryImpl
import app.repository.impl.DefaultChampFilterState
import app.repository.impl.IdsRepositoryImpl
import app.repository.impl.TimeTicker
import app.filter2.MatchesFilterState
import app.filter2.UserSession
import app.mapper.CardMapper
import androidx.lifecycle.asLiveData
import com.work.api.model.Sport
import com.work.app.model.TalleNixFilter
import com.work.app.model.TalleNixParameters
import com.work.app.model.Screen
import com.work.app.model.TimeFilter
import com.work.app.model.navCmd.GuideMatchTypeNavCmd
import com.work.app.model.navCmd.GuideThemeAndNavStyleNavCmd
import com.work.app.uiCore.widget.toTimeFilterChip
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class TalleNixViewModel (
        uiSettings: UiSettingsStorageImpl,
        idsRepository: IdsRepositoryImpl,
        talleNixParameters: TalleNixParameters,
        timeTicker: TimeTicker,
        private val repository: UserSession,
        preferencesScope: PreferencesCoroutineScope,
        val preferencesStore: DefaultChampFilterState,
        val filterState: TalleNixRepositoryImpl,
        private val favoritesRepository: MatchesFilterState,
        val cardMapper: CardMapper
) : BaseViewModel() {
    companion object {
        val talleNixScreen = Screen.CHAMP_MATCHES
    }

    val refreshSignal = RefreshSignal()

    // loading is initially false
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Is the same MutableLiveData instance as loadingLiveData, which CombinedFlow sets to false on
     * each emission.
     */
    val loading = loadingLiveData

    /**
     * Starts as the sport of the first parameter entry, or null when there are none; while it is
     * null, SportScrollListener's compareAndSet can fill it on a scroll.
     */
    val sportFlow = MutableStateFlow<Sport?>(talleNixParameters.entries.firstOrNull()?.sport)

    val sportLiveData = sportFlow.asLiveData(coroutineContext)

    /** live data with the view state built from the current filter and the selected sport */
    val matchesLiveData = preferencesStore.stateFlow()
            .combine(sportFlow) { filter: TalleNixFilter, sport: Sport? ->
                TalleNixViewState(
                        filter.withTimeFilter.toTimeFilterChip(),
                        sport?.name ?: "",
                        filter.withTimeFilter != TimeFilter.ALL)
            }.asLiveData(coroutineContext, 0L)

    /**
     * The array order must match the positions CombinedFlow reads. The 0L timeout makes the
     * LiveData stop collecting as soon as it has no active observers.
     */
    val viewStateLiveData =
            CombinedFlow(arrayOf(filterState.lormeRa, idsRepository.idsStateView, timeTicker.tickerFlow, uiSettings.matchCardTypeFlow(), favoritesRepository.observeFavourites(), preferencesStore.stateFlow()), this)
            .asLiveData(coroutineContext, 0L)

    init {
        // The current time is emitted only when the ticker reports it has not started, since
        // CombinedFlow emits nothing until each of its flows, the ticker included, has emitted.
        if (! timeTicker.started) {
            timeTicker.emitCurrentTime()
        }

        val scope = preferencesScope

        // counts the openings of this screen, guides are shown on the 5th and the 10th one
        val pref = scope.preferences
        // Reads, increments and writes back the count, then reads it again below to choose a
        // guide. For example, a stored 4 becomes 5 and leads to the theme-and-nav-style guide.
        pref.edit().putInt("live_Matches_count_key", pref.getInt("live_Matches_count_key", 0).inc()).apply()
        // Only the exact counts 5 and 10 navigate; any other count, including every one after 10,
        // does nothing.
        when (pref.getInt("live_Matches_count_key", 0)) {
            5 -> {
                navigate(GuideThemeAndNavStyleNavCmd(talleNixScreen))
            }
            10 -> {
                navigate(GuideMatchTypeNavCmd(talleNixScreen))
            }
            else -> { }
        }
        // Reacts to each stored filter state. load runs only when the time filter differs from
        // filterState's current one, and filterState's value is set first, so repeated emissions
        // with the same time filter trigger no further reloads.
        preferencesStore.stateFlow().onEach { filter ->
            val newTimeFilter  = filter.withTimeFilter
            if (newTimeFilter != filterState.timeFilter) {
                filterState.timeFilter = newTimeFilter
                filterState.load(true, false)
            }
        }.launchIn(this)
    }


}
