/*
 * Drives the main matches screen by merging repository, filter, preference, expansion and stories
 * flows into one ItemsState for the UI, and also exposes loading, refresh and unread-count flows.
 * All collection runs in the view model's own coroutine scope and starts eagerly at construction.
 * User actions come in through openMatch, which navigates, and onToggleChampionship, which changes
 * the expanded set and so triggers a rebuild. A sign-in change or a call to wannaReload clears the
 * screen list, resets the main state to Initial with the same source and bumps the repository's
 * refresh trigger.
 */
package app.main2

import app.config.SettingsRepository
import app.filter2.MainMatchesFilterHolder
import app.filter2.MatchesFilterState
import app.list.FlexibleItem
import app.matches.MatchListBuilder
import app.repository.impl.IdsRepositoryImpl
import app.repository.impl.MainRepositoryImpl
import app.repository.impl.TimeTicker
import app.storage.SeenStoriesStorageImpl
import app.filter2.UserSession
import app.stories.StoriesViewModelComponent
import app.ui.base.BaseViewModel
import com.work.api.model.Match
import com.work.app.model.MainState
import com.work.app.model.MatchChain
import com.work.app.model.Screen
import com.work.app.model.navCmd.MatchNavCmd
import com.work.app.other.NetworkClient
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class MainMatchesViewModel(
    val matchesRepository: MatchesFilterState,
    navigationHelper: NetworkClient,
    idsRepository: IdsRepositoryImpl,
    matchListBuilder: MatchListBuilder,
    preferenceStore: MainMatchesFilterHolder,
    val sessionManager: UserSession,
    val mainStateHolder: MainRepositoryImpl,
    val flowFactory: SettingsRepository,
    val topMatchesIdsRepository: TimeTicker,
    val seenStoriesStorage: SeenStoriesStorageImpl,
) : BaseViewModel() {

    var isInitialized = false

    /**
     * Declared above itemsState because that initializer reads currentStoryFlow and
     * contentBuilder, and Kotlin runs property initializers in order, so moving these lines below
     * it would leave them null there.
     */
    val storiesComponent = StoriesViewModelComponent(Screen.MAIN, this, navigationHelper, seenStoriesStorage)
    val contentBuilder = MainContentBuilder(matchListBuilder)

    val screenState = MutableStateFlow<List<FlexibleItem>>(emptyList())
    val isRefreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = isRefreshing
    val unreadCount = topMatchesIdsRepository.tickerFlow.map { it.size }
    // Championships whose full match list is shown instead of the first few.
    val expandedChampionships = MutableStateFlow<Set<Long>>(emptySet())

    /**
     * Combine waits until each of the eight flows has emitted once, so until then the value is
     * contentBuilder.initialState; after that, any emission rebuilds the whole state from the
     * values array in the order listed.
     */
    val itemsState: StateFlow<ItemsState> = combine<Any?, ItemsState>(
        mainStateHolder.mainFlow,
        idsRepository.idsStateView,
        matchesRepository.observeSelection(),
        matchesRepository.observeFavourites(),
        expandedChampionships,
        preferenceStore.stateFlow(),
        storiesComponent.currentStoryFlow,
        seenStoriesStorage.seenStoriesFlow,
    ) { values -> contentBuilder.build(values) }
        .stateIn(this, SharingStarted.Eagerly, contentBuilder.initialState)

    val _isLoading = MutableStateFlow(false)
    private val refreshTrigger = MutableSharedFlow<Unit>()

    @OptIn(ExperimentalCoroutinesApi::class)
    val isLoading: StateFlow<Boolean> = combine(_isLoading, flowFactory.settingsFlow) { loading, settings -> loading to settings }
        .mapLatest { (loading, settings) -> loading && settings != null }
        .stateIn(this, SharingStarted.Eagerly, false)

    init {
        // Keeps the ids flow collected while the view model is alive.
        idsRepository.updatingFlow
            .onEach { }
            .launchIn(this)

        // Reloads when the signed-in state changes.
        var loggedIn = sessionManager.user != null
        // Seeded from the current user, so a first emission matching it does not reload; only a
        // change from signed out to signed in, or back, calls wannaReload.
        sessionManager.userFlow()
            .map { it != null }
            .onEach { isLoggedIn ->
                if (isLoggedIn != loggedIn) {
                    loggedIn = isLoggedIn
                    wannaReload()
                }
            }
            .launchIn(this)
    }

    fun openMatch(match: Match, chain: MatchChain) {
        navigate(
            MatchNavCmd(
                match = match,
                matchId = match.id,
                fromScreen = Screen.MAIN,
                matchChain = chain
            )
        )
    }

    // A tapped toggle row expands its championship, or collapses it when already expanded.
    fun onToggleChampionship(championshipId: Long) {
        val expanded = expandedChampionships.value
        // Assigning a new set makes the flow emit and itemsState rebuild; with {1, 2}, toggling 2
        // gives {1} and toggling 3 gives {1, 2, 3}.
        expandedChampionships.value = if (championshipId in expanded) expanded - championshipId else expanded + championshipId
    }

    fun wannaReload() {
        launch {
            screenState.value = emptyList()
            val source = mainStateHolder.mainState.value.source
            mainStateHolder.mainState.value = MainState.Initial(source = source)
            // A StateFlow only emits on change, and a new timestamp normally differs from the
            // stored one, so this signals a fresh load.
            mainStateHolder.refreshTrigger.value = System.currentTimeMillis()
            isRefreshing.emit(false)
        }
    }
}
