/*
 * Builds the main screen content from refresh cycles that choose the admin or base API as source,
 * load or refresh data, and write the results into mainState and externalSectionState. A combine
 * started in init turns those two flows into the Main value on mainFlow and the set of match ids
 * on matchesFlow. Cycles run only through refreshTrigger, and each new value cancels the running
 * cycle. shouldRefresh writes that trigger, and so does a failed admin load under live replacing.
 * The fallback fields baseApiFallback and baseApiSince carry the source choice from one cycle to
 * the next.
 */
package app.repository.impl

import app.coroutines.isCancellation
import app.filter2.MainRepository
import app.filter2.UserSession
import app.main.LiveMatchesLoader
import app.main.MainResolverSourceLive
import app.mapper2.MainContentSortComparator
import app.mapper2.MainStateMapper
import app.config.ConfigStore
import com.work.adminapi.model.media.Link
import com.work.adminapi.model.media.LinkType
import com.work.app.model.Defaults
import com.work.app.model.ExternalSectionState
import com.work.app.model.Main
import com.work.app.model.MainActionResult
import com.work.app.model.MainSource
import com.work.app.model.MainState
import com.work.app.other.AcCheckParamsFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.CoroutineContext

class MainRepositoryImpl(
    userSession: UserSession,
    private val contentMapper: MainStateMapper,
    private val featureAvailability: ConfigStore,
    private val sessionProvider: AcCheckParamsFactory,
    private val baseApiSource: LiveMatchesLoader,
    private val adminApiSource: MainResolverSourceLive
) : MainRepository, CoroutineScope {
    companion object {
        /**
         * Source used by the initial state and by the Loading value shown while mainState is
         * Initial.
         */
        val DEFAULT_SOURCE = MainSource.ADMIN_API
    }

    /**
     * The refresh cycles and the combine in init are launched in this scope, so they run on the IO
     * dispatcher.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    /**
     * Written by each cycle; its value when a cycle starts decides which branch fullCircle takes.
     */
    val mainState = MutableStateFlow<MainState>(MainState.Initial(DEFAULT_SOURCE))
    /**
     * NotLoaded keeps a Success state shown as Loading until the section arrives.
     */
    private val externalSectionState =
        MutableStateFlow<ExternalSectionState>(ExternalSectionState.NotLoaded)

    /**
     * Rewritten on every recombination that reaches Success with a Loaded section; it is empty for
     * the base API.
     */
    private val matchesState = MutableStateFlow<Set<Long>>(setOf())
    override val matchesFlow = matchesState

    /**
     * Set when an admin load fails under live replacing, so that the next cycle uses the base API;
     * that cycle clears it.
     */
    private var baseApiFallback = false

    /**
     * Start time in ms of the current base API period; 0 means none is running.
     */
    private var baseApiSince = 0L

    /**
     * Set by shouldRefresh so that the next cycle does a full load instead of the state-based
     * branches; the cycle clears it.
     */
    private var refreshRequested = false

    /**
     * Writers store currentTimeMillis, and a StateFlow drops a value equal to its current one, so
     * two writes in the same millisecond start only one cycle. The initial value starts the first
     * cycle as soon as the eager collection begins.
     */
    val refreshTrigger = MutableStateFlow(Long.MIN_VALUE)

    // Every new trigger value cancels the running cycle and starts a fresh one
    private val refreshStates = refreshTrigger.transformLatest<Long, Int> {
        // Receives the state as it stands when the cycle starts. Nothing is emitted, so
        // refreshStates stays 0 and only keeps the collection alive.
        fullCircle(mainState.value)
    }.stateIn(this, SharingStarted.Eagerly, 0)

    private val mainResults =
        MutableStateFlow<Main>(Main.Loading(DEFAULT_SOURCE))

    /**
     * Set only by the combine in init.
     */
    override val mainFlow = mainResults

    init {
        // Runs again whenever either flow changes and replaces the published Main.
        combine(mainState, externalSectionState) { state, additionalData ->
            mainResults.value = when (state) {
                is MainState.Error -> {
                    // An error is shown whatever the section state is.
                    Main.Error(source = state.source, throwable = state.throwable)
                }
                is MainState.Initial -> Main.Loading(source = DEFAULT_SOURCE)
                is MainState.Loading -> {
                    Main.Loading(source = state.source)
                }
                is MainState.Success -> {
                    // A Success state becomes Main.Success only once the section is Loaded.
                    when (additionalData) {
                        is ExternalSectionState.Loaded -> {
                            // Example: two groups holding match ids 1,2 and 2,3 give {1, 2, 3}.
                            // Missing matches give an empty set.
                            val matchesId = when (state.source) {
                                MainSource.ADMIN_API -> {
                                    val matches = additionalData.matches
                                    matches?.list?.flatMap {
                                        it.matches.map { it.match.id }
                                    }?.toHashSet() ?: emptySet()
                                }
                                MainSource.BASE_API -> emptySet()
                            }
                            // This is published before the content list is built.
                            matchesState.value = matchesId
                            val content = ArrayList<Main.Content>().apply {
                                // Each media section becomes one Promo, with its items mapped by
                                // promoMediaMapper.
                                addAll(state.serverMain.mediaSections.map {
                                    Main.Content.Promo(
                                        list = contentMapper.promoMediaMapper.mapToArrayList(it.list),
                                        id = it.id,
                                        sort = it.sort,
                                        title = it.title
                                    )
                                })
                                // A matches section is added only when the loaded data has one.
                                additionalData.matches?.also {
                                    add(
                                        Main.Content.Matches(
                                            list = it.list,
                                            sort = it.sort,
                                            title = it.title
                                        )
                                    )
                                }
                                state.serverMain.favouritesSection?.also {
                                    add(
                                        Main.Content.Favourites(
                                            it.sort, it.title.let { title ->
                                                // A favourites title without a link gets a deep link
                                                if (title.link == null) {
                                                    // Only the link is added, as a DEEP_LINK named by
                                                    // deepLinkProvider.getName(); the other title fields
                                                    // are copied.
                                                    title.copy(
                                                        link = Link(
                                                            LinkType.DEEP_LINK,
                                                            contentMapper.deepLinkProvider
                                                                .getName()
                                                        )
                                                    )
                                                } else {
                                                    title
                                                }
                                            }
                                        )
                                    )
                                }
                            }
                            // A list of zero or one item is already in order.
                            if (content.size > 1) {
                                content.sortWith(MainContentSortComparator())
                            }
                            // The timestamp is taken at mapping time, so every recombination gives
                            // a new one.
                            Main.Success(
                                source = state.source,
                                timestamp = System.currentTimeMillis(),
                                contentList = content
                            )
                        }
                        is ExternalSectionState.NotLoaded -> {
                            Main.Loading(source = state.source)
                        }
                    }
                }
            }
        }.launchIn(this)
    }

    /**
     * From Error it resets to Initial and starts a cycle, returning false. Initial and Loading do
     * nothing and return false. Success with a Loaded section flags a full reload, starts a cycle
     * and returns true. Success with a NotLoaded section returns false without starting one.
     */
    override fun shouldRefresh(): Boolean {
        val currentState = mainState.value
        if (currentState is MainState.Error) {
            // Resetting first sends the new cycle down the Initial branch, which loads at once
            // instead of waiting 5000 ms as the Error branch does.
            mainState.value = MainState.Initial(currentState.source)
            externalSectionState.value = ExternalSectionState.NotLoaded
            refreshTrigger.value = System.currentTimeMillis()
            return false
        }
        if (currentState is MainState.Initial || currentState is MainState.Loading) {
            return false
        }
        val additionalData = externalSectionState.value
        if (additionalData is ExternalSectionState.Loaded) {
            // The flag is set before the trigger, so the cycle it starts sees the flag.
            refreshRequested = true
            refreshTrigger.value = System.currentTimeMillis()
            return true
        }
        return false
    }

    internal suspend fun fullCircle(state: MainState) {
        val currentStateMain = state

        // Availability is checked again on every cycle.
        val isApiEnabled = featureAvailability.availability.isAvailable(
            sessionProvider.createCheckParams()
        )
        val isLiveReplacing = featureAvailability.availability.liveReplacing

        if (!isApiEnabled && !isLiveReplacing) {
            // With both features off, fixed defaults are published and no source is called.
            mainState.value = Defaults.mainStateSuccess
            externalSectionState.value = Defaults.externalSectionStateLoaded
            return
        }

        // With live replacing the base API stands in for the admin API after an admin failure
        // and is kept for up to three minutes before the admin API is tried again
        val source = if (!isLiveReplacing) {
            // Without live replacing the source is always the admin API, and any fallback is
            // cleared.
            baseApiFallback = false
            baseApiSince = 0L
            MainSource.ADMIN_API
        } else if (baseApiFallback) {
            baseApiFallback = false
            // The flag is consumed here and the three-minute base API period starts.
            baseApiSince = System.currentTimeMillis()
            MainSource.BASE_API
        } else if (isApiEnabled) {
            // The cycle stays on the admin API, or stays on the base API until its period expires.
            // Example: with baseApiSince = T, a cycle at T+120000 keeps BASE_API and one at
            // T+180001 returns to ADMIN_API.
            when (currentStateMain.source) {
                MainSource.ADMIN_API -> {
                    baseApiFallback = false
                    baseApiSince = 0L
                    MainSource.ADMIN_API
                }
                MainSource.BASE_API -> {
                    // No period was started, so the cycle goes back to the admin API.
                    if (baseApiSince == 0L) {
                        baseApiFallback = false
                        baseApiSince = 0L
                        MainSource.ADMIN_API
                    } else {
                        val elapsed = System.currentTimeMillis() - baseApiSince
                        if (elapsed > 3 * 60_000L) {
                            baseApiFallback = false
                            baseApiSince = 0L
                            MainSource.ADMIN_API
                        } else {
                            MainSource.BASE_API
                        }
                    }
                }
            }
        } else {
            // With live replacing on and the API disabled, the source is always the base API.
            baseApiFallback = false
            baseApiSince = 0L
            MainSource.BASE_API
        }
        val dataType = try {
            // A requested refresh skips the state branches and reloads everything from the chosen
            // source.
            val dataType = if (!refreshRequested) {
                when (currentStateMain) {
                    is MainState.Error -> {
                        // A cycle that starts in Error waits 5000 ms before reloading.
                        val retryDelayTime = 5_000L
                        loadAllData(retryDelayTime, source)
                    }
                    is MainState.Initial -> {
                        // Loading marks a cycle in progress; if the cycle is cancelled, the catch
                        // resets it to Initial.
                        mainState.value = MainState.Loading(source)
                        externalSectionState.value = ExternalSectionState.NotLoaded
                        loadAllData(0, source)
                    }
                    is MainState.Loading -> {
                        // A cycle that starts while another load is in Loading leaves fullCircle
                        // without changing anything.
                        return
                    }
                    is MainState.Success -> {
                        // switch source
                        if (source == currentStateMain.source) {
                            // With the same source, the current state and section are passed on
                            // for an incremental refresh; a different source gets a full load.
                            refreshSource(source, currentStateMain)
                        } else {
                            loadAllData(0L, source)
                        }
                    }
                }
            } else {
                refreshRequested = false
                loadAllData(0L, source)
            }
            dataType
        } catch (e: Throwable) {
            // The state is read at the moment of failure, not the state the cycle started from.
            val currentState = mainState.value
            if (e.isCancellation()) {
                // On cancellation, only an unfinished Loading is rolled back, so the next cycle
                // loads again from scratch; other states are kept.
                if (currentState is MainState.Loading) {
                    mainState.value = MainState.Initial(source)
                    externalSectionState.value = ExternalSectionState.NotLoaded
                }
                return
            } else when (source) {
                MainSource.ADMIN_API -> {
                    if (isLiveReplacing) {
                        // Read by the next cycle, which then picks BASE_API.
                        baseApiFallback = true
                        if (currentState is MainState.Loading) {
                            // If nothing was loaded yet, the screen goes back to Initial under the
                            // base API source.
                            mainState.value = MainState.Initial(MainSource.BASE_API)
                            externalSectionState.value = ExternalSectionState.NotLoaded
                        }
                        // Starts that next cycle; nothing else would until the user reloads.
                        refreshTrigger.value = System.currentTimeMillis()
                        return
                    } else {
                        // Without live replacing, an admin failure stays in Error until
                        // shouldRefresh restarts it.
                        mainState.value = MainState.Error(e, source)
                        externalSectionState.value = ExternalSectionState.NotLoaded
                        return
                    }
                }
                MainSource.BASE_API -> {
                    // A base API failure has no further fallback.
                    mainState.value = MainState.Error(e, source)
                    externalSectionState.value = ExternalSectionState.NotLoaded
                    return
                }
            }
        }

        // SetVariant2 replaces both states; SetVariant1 updates only the section and keeps
        // mainState.
        when (dataType) {
            is MainActionResult.SetVariant2 -> {
                mainState.value = dataType.mainStateSuccess
                externalSectionState.value = dataType.externalSectionState
            }
            is MainActionResult.SetVariant1 -> {
                externalSectionState.value = dataType.externalSectionState
            }
        }
    }

    /**
     * Hands the current Success state and section to the loader for the given source.
     */
    private suspend fun refreshSource(
        source: MainSource, currentStateMain: MainState.Success
    ): MainActionResult {
        val additionalData = externalSectionState.value as ExternalSectionState
        return when (source) {
            MainSource.ADMIN_API -> {
                adminApiSource.handleSuccess(currentStateMain, additionalData)
            }
            MainSource.BASE_API -> {
                baseApiSource.loadWithState(currentStateMain, additionalData)
            }
        }
    }

    /**
     * The delay runs before the call, so a cancellation during the wait reaches fullCircle's catch
     * just like a failed load; a delay of 0 returns at once.
     */
    private suspend fun loadAllData(delayTime: Long, source: MainSource): MainActionResult {
        delay(delayTime)
        return when (source) {
            MainSource.ADMIN_API -> {
                adminApiSource.execute()
            }
            MainSource.BASE_API -> {
                baseApiSource.execute()
            }
        }
    }
}
