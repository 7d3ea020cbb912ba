/*
 * Publishes the top match ids for the time in timeState, keeping only those that also appear in
 * main.matchesFlow. Each emitCurrentTime call stores a new time. flatMapLatest then drops any load
 * still running and starts topIdsSwitch for that time. combine filters the result against the
 * current matches and recomputes whenever either side emits.
 */
package app.repository.impl

import api.impl.topMatchesIds
import app.config.ConfigStore
import app.request.ShiftRequest
import app.ui.selectorModel.SelectorModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.CoroutineContext

class TimeTicker(
    main: MainRepositoryImpl,
    private val api: SelectorModel,
    private val settings: ConfigStore
) : CoroutineScope {

    var started = false

    override val coroutineContext: CoroutineContext = Dispatchers.IO

    private val timeState = MutableStateFlow<Long?>(null)

    private val selectedIds = MutableStateFlow(emptySet<Long>())

    /**
     * The state starts empty and is collected eagerly in this IO scope.
     */
    val tickerFlow = timeState
        .flatMapLatest { topIdsSwitch(it) }
        .combine(main.matchesFlow) { ids, matches -> ids.filter { it in matches }.toSet() }
        .stateIn(this, SharingStarted.Eagerly, emptySet())

    /**
     * Sets a time during construction, so the first load starts at once.
     */
    init {
        emitCurrentTime()
    }

    /**
     * The top match ids for this time, loaded as TopMatchesIdsRepositoryImpl loads them: empty for
     * no time or when the line top is disabled, nothing at all when the load fails.
     */
    private fun topIdsSwitch(time: Long?): Flow<Set<Long>> = flow {
        if (time == null || !settings.infoSettings.value.lineKzTopEnabled) {
            emit(emptySet())
        } else {
            // On failure nothing is emitted, so tickerFlow keeps its previous set.
            runCatching {
                api.state.load().getSessionApi().let { session ->
                    session.makeRequestNotAuth({ ShiftRequest(session.locale, session.timeout, session.tracker.provider.get()) }, session::topMatchesIds)
                }
            }.onSuccess { emit(it) }
        }
    }

    fun emitCurrentTime() {
        timeState.value = System.currentTimeMillis()
    }
}
