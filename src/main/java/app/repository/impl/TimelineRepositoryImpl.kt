/*
 * Polls one source's timeline through the selector's media API and publishes each result in a
 * state flow. Every write to lastUpdateState starts a cycle: wait, maybe emit loading, load, then
 * write a fresh timestamp, which starts the next cycle. The flags each load sets pick the next
 * wait, and refresh() forces a new cycle, dropping any pending one.
 */
package app.repository.impl

import app.coroutines.isCancellation
import app.filter2.Refresher
import app.ui.selectorModel.SelectorModel
import com.work.api.model.Defaults
import com.work.api.model.Timeline
import com.work.app.model.LastUpdate
import com.work.app.model.LastUpdateWrapper
import com.work.app.model.MatchesRefreshBundle
import com.work.app.model.Resource
import com.work.app.model.touch
import com.work.networkext.exceptions.BaseNetworkException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import retrofit2.HttpException
import api.impl.GetTimelineContinuation

internal class TimelineRepositoryImpl(
    private val sourceId: Int,
    private val apiProvider: SelectorModel,
    private val timeframe: Long,
) : Refresher, CoroutineScope {

    /**
     * Set only on success; once it reports an end, later loads reuse it without a network call.
     */
    private var cachedTimeline: Timeline? = null

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    val lastUpdateState: MutableStateFlow<LastUpdateWrapper> =
        MutableStateFlow(LastUpdateWrapper.default)

    private var hasEnd = false
    private var usingDefault = false

    /**
     * The flags are read when lastUpdateState emits, after the load that set them, so each wait
     * follows the latest result.
     */
    override val results: StateFlow<Resource<Timeline>> = lastUpdateState.map {
        MatchesRefreshBundle(
            lastUpdate = it.lastUpdate,
            // Poll less often once the timeline has ended or only the default timeline is available
            targetDelay = if (hasEnd) {
                300 * 1000L
            } else if (usingDefault) {
                60 * 1000L
            } else {
                8 * 1000L
            },
            emitLoading = it.emitLoading,
        )
    }.transformLatest {
        delay(it.delay)

        if (it.emitLoading) {
            emit(Resource.loading())
            delay(300L)
        }

        // A null result from a cancelled load emits nothing, but the timestamp below is still
        // written.
        loadTimeline()
            ?.let { emit(it) }

        // This write re-triggers the chain above, making the polling loop; emitLoading false keeps
        // scheduled polls from emitting loading.
        lastUpdateState.value = LastUpdateWrapper(LastUpdate.createNow(), false)
    }.stateIn(this, SharingStarted.Eagerly, Resource.loading())

    override fun refresh() {
        lastUpdateState.touch(true)
    }

    private suspend fun loadTimeline(): Resource<Timeline>? {
        if (cachedTimeline?.hasEnd == true) {
            hasEnd = true
            usingDefault = false
            return Resource.success(cachedTimeline!!)
        }

        // runCatching also catches cancellation, so onFailure filters it out rather than turning
        // it into an error.
        return runCatching {
            apiProvider.state.load().getMediaApi().let { m ->
                m.makeRequestNotAuth({ }, { _, token -> GetTimelineContinuation(m, timeframe, sourceId)(token) })
            }
        }.fold(
            onSuccess = {
                hasEnd = it.hasEnd
                usingDefault = false
                cachedTimeline = it
                return@fold Resource.success(it)
            },
            onFailure = {
                // Cancelled loads emit nothing
                if (it.isCancellation()) return null

                if ((it is HttpException && it.code() == 404) ||
                    (it is BaseNetworkException && it.code == 404)
                ) {
                    // A 404 counts as success with the default timeline and slows polling to 60
                    // seconds; a later success clears usingDefault and returns to 8 seconds.
                    hasEnd = false
                    usingDefault = true
                    return@fold Resource.success(Defaults.timeline)
                } else {
                    // Other failures are emitted as errors and retried every 8 seconds.
                    hasEnd = false
                    usingDefault = false
                    return@fold Resource.error(it)
                }
            }
        )
    }
}
