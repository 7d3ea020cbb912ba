/*
 * Builds the live sports screen state by combining three flows: the selected sport, the sports
 * list resource and the priority sports. The result is exposed as LiveData. When data arrives with
 * no usable selection, the combine picks a sport through selectSport and emits an empty state.
 * Writing that sport re-runs the combine, which then emits the full pages and toolbar. Page swipes
 * reach selectSport through SportPageChangeListener.
 */
package live

import androidx.lifecycle.LiveData
import app.ui.base.BaseViewModel
import com.work.api.model.Sport
import com.work.app.model.PageViewItems
import com.work.app.model.Screen
import com.work.app.model.Status
import com.work.app.model.ViewItems
import app.error2.ErrorPageScreen
import app.ui.common2.ErrorMapper.toErrorResult
import guide.GuideItem
import handlers.LoadByCategoryHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import androidx.lifecycle.asLiveData
import app.stories.model.ModelHolder as ErrorResultMapper
import app.list.ScrollMode
import repository.MainUpdatesManager
import repository.LiveSportsInteractor
import app.main.SportsSorter
import sportlist.SportItem
import app.storage.PreferencesCoroutineScope as PreferencesStorage
import app.sports.SportsItemsBuilder as TopSportsMapper

/** ViewModel for the live sports screen. */
internal class LiveViewModel(
    sportsSorter: SportsSorter,
    appScopeProvider: MainUpdatesManager,
    private val savedSportId: Int,
    private val preferencesStorage: PreferencesStorage,
    private val errorMapper: ErrorResultMapper,
    private val mapper: TopSportsMapper,
    private val sportsInteractor: LiveSportsInteractor
) : BaseViewModel() {

    /**
     * Null means no sport is chosen yet. The SUCCESS branch then picks one and writes it back
     * here, which triggers another combine pass.
     */
    private val selectedSportFlow: MutableStateFlow<Sport?> = MutableStateFlow(null)
    /**
     * A timeout of 0 ms stops collecting as soon as the LiveData has no active observers. The
     * StateFlow keeps its value, so nothing is lost.
     */
    val selectedSportLiveData: LiveData<Sport?> = selectedSportFlow.asLiveData(coroutineContext, 0L)

    /**
     * Set true again by every effective selectSport call. Nothing in this class ever sets it
     * false.
     */
    var preventSelection: Boolean = true

    /**
     * combine emits only after all three flows have emitted once, and then again whenever any of
     * them emits.
     */
    val viewItemsLiveData: LiveData<LiveViewState> = combine(
        selectedSportFlow,
        sportsInteractor.sportsFlow,
        appScopeProvider.flow
    ) { sport, resource, prioritySports ->
        when (resource.status) {
            Status.ERROR -> {
                // Errors replace all pages with a single error page and clear the toolbar.
                val errorInfo = toErrorResult(resource.error, errorMapper.context)
                LiveViewState(
                    hasSelection = false,
                    pageViewItems = PageViewItems(listOf(ErrorPageScreen(errorInfo))),
                    toolbarViewItems = ViewItems.empty
                )
            }

            Status.LOADING -> {
                // While loading, the pages are empty but the toolbar still shows the mapper's
                // secondary items.
                LiveViewState(
                    hasSelection = false,
                    pageViewItems = PageViewItems.empty,
                    toolbarViewItems = mapper.secondaryItems
                )
            }

            Status.SUCCESS -> {
                val sportList = resource.requireData()
                // Every lookup below, and the fallback to the first sport, works on this ordered
                // list.
                val orderedPriority = sportsSorter.sortSportsByIds(sportList, prioritySports)

                // With no sports there is nothing to select, so no selection is made.
                if (orderedPriority.isEmpty()) {
                    LiveViewState.EMPTY
                }

                else if (sport == null) {
                    // Fall back to the last selected sport stored in preferences.
                    val defaultSport = orderedPriority.find { candidate ->
                        val persistedId = if (savedSportId != -1) {
                            // A constructor id other than -1 overrides the stored preference. For
                            // example, savedSportId -1, a stored id of 7 and sports [3, 7] pick 7.
                            // If the stored id is not in the list, 3 is picked.
                            savedSportId
                        } else {
                            preferencesStorage.preferences.getInt("stat_last_selected_live_sport_id_key", -1)
                        }
                        candidate.id == persistedId
                    } ?: orderedPriority.first()

                    // Emits EMPTY for now. The write inside selectSport causes the next pass,
                    // which builds the real state.
                    selectSport(defaultSport)
                    LiveViewState.EMPTY
                }

                else {
                    // Matching by id keeps the selection across list refreshes that bring new
                    // Sport objects with the same id.
                    val resolvedSport = orderedPriority.find { it.id == sport.id }

                    if (resolvedSport != null) {
                        val pageItems = PageViewItems(
                            items = orderedPriority.map(::SportItem),
                            toPosition = GuideItem(2, sport)
                        )

                        val toolbarQueries = mapper.buildSportItems(
                            selectedSportId = sport.id,
                            sports = orderedPriority
                        )

                        val toolbarItems = ViewItems(
                            items = toolbarQueries,
                            toPosition = LoadByCategoryHandler(4, sport),
                            smoothScrollDirection = ScrollMode.TO_CENTER
                        )
                        // This is the only path that reports hasSelection = true.
                        LiveViewState(hasSelection = true, pageViewItems = pageItems, toolbarViewItems = toolbarItems)
                    }

                    else {
                        // The selected sport is no longer in the list, so the first sport is
                        // selected instead and EMPTY is shown until the next pass.
                        selectSport(orderedPriority.first())
                        LiveViewState.EMPTY
                    }
                }
            }
        }
    }.asLiveData(coroutineContext)

    companion object {
        val SCREEN: Screen = Screen.LIVE_MATCHES
    }

    /**
     * When the sport is equal to the current value, this returns false and leaves the flag
     * untouched. Otherwise it raises the flag before the value changes and returns true.
     */
    fun selectSport(sport: Sport): Boolean {
        if (selectedSportFlow.value == sport) return false
        preventSelection = true
        selectedSportFlow.value = sport
        return true
    }
}
