/*
 * Keeps a map of bet radar ids that is refreshed on a timer and cleared when the timeline is
 * unavailable. Each new value of lastUpdateState is turned into a delay by
 * calculateDelay(60_000L), and flatMapLatest waits that long before acting. After the wait it
 * either clears both cached lists and the map, or launches updateBetRadarIds. It then stamps
 * lastUpdateState with the current time, which starts the next round. The fetch is launched rather
 * than awaited, so the timestamp is written before the new ids arrive.
 */
package app.repository.impl

import api.impl.GetBetRadarIdsContinuation
import api.impl.eventCenterUfcUrl
import app.request.FightRequest
import app.mapper.HashMapMapper
import app.config.SettingsRepository
import app.ui.selectorModel.SelectorModel
import com.work.app.model.BetRadarId
import com.work.app.model.LastUpdate
import com.work.app.other.AcCheckParamsFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class IdsRepositoryImpl(
    private val api: SelectorModel,
    private val idsMerger: HashMapMapper,
    private val settingsSource: SettingsRepository,
    private val regionProvider: AcCheckParamsFactory,
) : CoroutineScope {

    /**
     * Serves as the initial value of updatingFlow; the inner flow never emits, so that state keeps
     * this value.
     */
    private var backoff = 0

    override val coroutineContext: CoroutineContext = Dispatchers.IO

    /**
     * The last fetched lists, reused when a later fetch returns null.
     */
    private var lastIds = emptyList<Long>()
    private var lastTimelineIds = emptyList<Long>()

    private val lastUpdateState = MutableStateFlow(LastUpdate.longAgo)

    // Set before updatingFlow, whose eager first refresh can write it while the constructor runs.
    private val idsState = MutableStateFlow<Map<Long, BetRadarId>>(emptyMap())
    val idsStateView: StateFlow<Map<Long, BetRadarId>> = idsState

    // Waits out the delay, then refreshes the ids or clears them when the timeline is unavailable
    val updatingFlow = lastUpdateState
        .map { it.calculateDelay(60_000L) }
        .flatMapLatest { delayMs ->
            flow<Int> {
                // flatMapLatest cancels this wait whenever lastUpdateState gets a new value.
                delay(delayMs)
                backoff += backoff
                if (!settingsSource.infoSettings.value.timelineSettings.isAvailable(regionProvider.createCheckParams())) {
                    lastIds = emptyList()
                    lastTimelineIds = emptyList()
                    idsState.value = emptyMap()
                } else updateBetRadarIds()
                // This new timestamp maps to the next delay and restarts the cycle.
                lastUpdateState.value = LastUpdate.createNow()
            }
        }
        .stateIn(this, SharingStarted.Eagerly, backoff)

    private fun updateBetRadarIds() {
        // Runs in this IO scope and returns at once, so the caller does not wait for the network.
        launch {
            // Any exception, including one from zipToMap, is swallowed and leaves idsState
            // unchanged.
            runCatching {
                // If the first fetch fails while lastIds is still empty, ids becomes an empty
                // list.
                val ids = fetchIds(true) ?: lastIds
                lastIds = ids
                val timelineIds = fetchIds(false) ?: lastTimelineIds
                lastTimelineIds = timelineIds
                idsState.value = idsMerger.zipToMap(ids, timelineIds)
            }
        }
    }

    /**
     * Returns null on any exception; cached is passed through to the continuation that performs
     * the request.
     */
    suspend fun fetchIds(cached: Boolean): List<Long>? {
        return runCatching {
            api.state.load().getMediaApi().let { m -> m.makeRequestNotAuth({ }, { _, token -> GetBetRadarIdsContinuation(m, cached)(token) }) }
        }.getOrNull()
    }

    // The event center (UFC) statistics link of one match, from the common API.
    suspend fun fetchStatisticsUrl(matchId: Long): String =
        api.state.load().getCommonApi().let { m ->
            m.makeRequestNotAuth({ FightRequest(m.tracker.provider.get(), matchId, m.locale) }, { p, token -> m.eventCenterUfcUrl(p, token) })
        }

    // The database holds no last-update table: ids refreshed at or after since are the cached ones.
    suspend fun fetchIdsSince(since: Long) =
        if (lastUpdateState.value.timestamp >= since) lastIds else fetchIds(true)

}
