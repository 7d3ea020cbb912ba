/*
 * Polls live matches for one sport in a loop driven by lastUpdateState. DelayedMatchesFlow turns
 * each LastUpdateWrapper in that state into a MatchesRefreshBundle with an 8000 target, and
 * transformLatest waits for the bundle's delay, emits loading if asked, requests the matches and
 * emits success or error. Each pass then writes a new LastUpdateWrapper with emitLoading false
 * back into lastUpdateState, which feeds the next pass. As a result, only the first pass after an
 * outside write with emitLoading true shows loading. matchesState starts collecting eagerly in
 * this object's own scope, so polling begins at construction.
 */
package app.repository.impl

import api.impl.IntNavLambda
import api.impl.LiveMatchesBySportBuilder
import app.coroutines.isCancellation
import app.network2.ApiComponents
import app.request.LiveSportRequest
import app.remote.RemoteContextFactory
import app.ui.selectorModel.SelectorModel
import com.work.app.model.FirstCall
import com.work.app.model.LastUpdate
import com.work.app.model.LastUpdateWrapper
import com.work.app.model.MatchesRefreshBundle
import com.work.app.model.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlin.coroutines.CoroutineContext

internal class LiveMatchesRepositoryImpl(
    private val sportId: Int,
    private val api: SelectorModel
) : CoroutineScope {

    /**
     * SupervisorJob keeps a failed child coroutine from cancelling the scope that hosts
     * matchesState.
     */
    override val coroutineContext: CoroutineContext = RemoteContextFactory.create(
        dispatcher = Dispatchers.IO,
        computation = Dispatchers.IO
    ) + SupervisorJob()

    private val firstCall = FirstCall()

    /**
     * Public and mutable, so callers can write to it. A new value restarts the cycle through
     * transformLatest, and emitLoading true makes that pass emit loading first.
     */
    val lastUpdateState = MutableStateFlow(LastUpdateWrapper.default)

    private val originMatchListFlow = DelayedMatchesFlow(lastUpdateState).transformLatest { updateBundle ->
            delay(updateBundle.delay)
            if (updateBundle.emitLoading) {
                emit(Resource.loading())
                // Called only on loading passes, after the loading value has already been emitted.
                firstCall.tryDelay()
            }
            try {
                val storiesApi = api.state.load().getStoriesApi()
                val result = storiesApi.makeRequestNotAuth(
                    { IntNavLambda(sportId, storiesApi).invoke(it) as LiveSportRequest },
                    LiveMatchesBySportBuilder(storiesApi, sportId)::invoke
                )
                emit(Resource.success(result))
            } catch (throwable: Throwable) {
                // Cancellation from transformLatest restarting the block is not reported as an
                // error.
                if (!throwable.isCancellation()) {
                    emit(Resource.error(throwable))
                }
            }
            lastUpdateState.value = LastUpdateWrapper(
                lastUpdate = LastUpdate.createNow(),
                emitLoading = false
            )
        }

    val matchesState = originMatchListFlow.stateIn(
        scope = this,
        started = SharingStarted.Eagerly,
        initialValue = Resource.loading()
    ).stateIn(
        scope = this,
        started = SharingStarted.Eagerly,
        initialValue = Resource.loading()
    )

    private class DelayedMatchesFlow(
        private val lastUpdateState: MutableStateFlow<LastUpdateWrapper>
    ) : Flow<MatchesRefreshBundle> {

        override suspend fun collect(collector: FlowCollector<MatchesRefreshBundle>) {
            lastUpdateState.collect(DelayedMatchesCollector(collector))
        }

        private class DelayedMatchesCollector(
            private val collector: FlowCollector<MatchesRefreshBundle>
        ) : FlowCollector<LastUpdateWrapper> {
            override suspend fun emit(value: LastUpdateWrapper) {
                collector.emit(
                    MatchesRefreshBundle(
                        lastUpdate = value.lastUpdate,
                        targetDelay = 8_000, // todo магическое число
                        emitLoading = value.emitLoading
                    )
                )
            }
        }
    }
}
