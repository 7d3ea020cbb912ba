/*
 * Polls the list of live sports and exposes it as sportsFlow, a StateFlow of Resource values.
 * SportsBundleFlow maps each LastUpdateWrapper in lastUpdateState to a MatchesRefreshBundle with a
 * 60000 target. transformLatest waits for the bundle's delay, emits loading when asked, requests
 * the sports, passes them through applyDisabled with the settings and emits success or error. Each
 * pass writes a new LastUpdateWrapper with emitLoading false, which drives the next pass.
 * Collection starts eagerly in this object's scope at construction.
 */
package app.repository.impl

import api.impl.GetLiveSportsContinuation
import app.coroutines.isCancellation
import app.network2.ApiComponents
import app.remote.RemoteContextFactory
import app.config.SettingsRepository
import app.request.TimeRequest
import app.ui.selectorModel.SelectorModel
import com.work.app.model.LastUpdate
import com.work.app.model.LastUpdateWrapper
import com.work.app.model.MatchesRefreshBundle
import com.work.app.model.Resource
import com.work.app.model.applyDisabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import repository.LiveSportsInteractor
import kotlin.coroutines.CoroutineContext

class LiveSportsRepositoryImpl(
    private val api: SelectorModel,
    private val preferences: SettingsRepository
) : CoroutineScope, LiveSportsInteractor {

    override val coroutineContext: CoroutineContext = RemoteContextFactory.create(
        dispatcher = Dispatchers.IO,
        computation = Dispatchers.IO
    )

    /**
     * Starts with no last update and emitLoading true, so the first pass emits loading before its
     * first request.
     */
    private val lastUpdateState = MutableStateFlow(LastUpdateWrapper(lastUpdate = null, emitLoading = true))

    override val sportsFlow = SportsBundleFlow(lastUpdateState).transformLatest { updateBundle ->
        emitAll(flow {
            // A new lastUpdateState value during this wait or the request cancels this inner flow
            // and starts a fresh one.
            delay(updateBundle.delay)

            if (updateBundle.emitLoading) {
                emit(Resource.loading())
            }

            try {
                val profileApi = api.state.load().getProfileApi()
                val result = profileApi.makeRequestNotAuth(
                    { TimeRequest(null, 1, profileApi.locale, profileApi.tracker.provider.get()) },
                    GetLiveSportsContinuation(profileApi)::invoke
                )
                emit(Resource.success(result.applyDisabled(preferences)))
            } catch (throwable: Throwable) {
                // Cancellation from that restart is swallowed rather than emitted as an error.
                if (!throwable.isCancellation()) {
                    emit(Resource.error(throwable))
                }
            }
            // This write is what schedules the next poll.
            lastUpdateState.value = LastUpdateWrapper(
                lastUpdate = LastUpdate.createNow(),
                emitLoading = false
            )
        })
    }.stateIn(
        scope = this,
        started = SharingStarted.Eagerly,
        initialValue = Resource.loading()
    )

    private class SportsBundleFlow(
        private val lastUpdateState: MutableStateFlow<LastUpdateWrapper>
    ) : Flow<MatchesRefreshBundle> {

        override suspend fun collect(collector: FlowCollector<MatchesRefreshBundle>) {
            lastUpdateState.collect(SportsBundleCollector(collector))
        }

        private class SportsBundleCollector(
            private val collector: FlowCollector<MatchesRefreshBundle>
        ) : FlowCollector<LastUpdateWrapper> {
            override suspend fun emit(value: LastUpdateWrapper) {
                collector.emit(
                    MatchesRefreshBundle(
                        lastUpdate = value.lastUpdate,
                        targetDelay = 60_000,
                        emitLoading = value.emitLoading
                    )
                )
            }
        }
    }
}
