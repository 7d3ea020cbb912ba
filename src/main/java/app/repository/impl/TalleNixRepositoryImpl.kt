/*
 * Runs a repeating fetch loop on the IO dispatcher and exposes the results as an eagerly started
 * state flow. Each last-update value starts a block that waits, may emit loading, loads all
 * parameter entries in parallel and writes a fresh last-update, which starts the next cycle. A
 * newer value cancels a block that is still running. load clears the delay caches and touches the
 * state flow.
 */
package app.repository.impl

import app.mapper.ChampionshipMatchesMapper
import app.ui.selectorModel.SelectorModel
import com.work.app.model.TalleNixParameters
import com.work.app.model.LastUpdate
import com.work.app.model.LastUpdateWrapper
import com.work.app.model.Resource
import com.work.app.model.TimeFilter
import com.work.app.model.touch
import com.work.app.other.TalleNixCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class TalleNixRepositoryImpl(
    internal val service: SelectorModel,
    var timeFilter: TimeFilter,
    internal val mapper: ChampionshipMatchesMapper,
    private val parameters: TalleNixParameters
) : CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.IO

    internal val initialDelay = TalleNixCache(6_000)
    internal val refreshDelay = TalleNixCache(55_000)

    private val lastUpdateFlow = MutableStateFlow(LastUpdateWrapper.default)

    val lormeRa = LormeRa(lastUpdateFlow)
        .transformLatest { refreshBundle ->
            delay(refreshBundle.delay)
            if (refreshBundle.emitLoading) emit(Resource.loading())
            fetchTalleNix()?.let { emit(it) }
            // Because emitLoading is false here, automatic refreshes after this one emit no
            // loading state, so the previous result stays visible until the next one arrives.
            lastUpdateFlow.value = LastUpdateWrapper(LastUpdate.createNow(), false)
        }
        .stateIn(this, SharingStarted.Eagerly, Resource.loading())
        .stateIn(this, SharingStarted.Eagerly, Resource.loading())

    // Loads every entry in parallel; rethrows when the load was cancelled.
    private suspend fun fetchTalleNix() = try {
        delay(300)
        // SupervisorJob stops one failed load from cancelling its siblings. awaitAll still
        // rethrows the first failure, which becomes Resource.error below.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val deferredEntries = parameters.entries.map { param ->
            val currentFilter = timeFilter
            scope.async { LoadTalleNixAsyncJob(this@TalleNixRepositoryImpl, param, currentFilter).load() }
        }
        // Results come back in the same order as parameters.entries.
        val matches = deferredEntries.awaitAll()

        Resource.success(mapper.mapMatches(matches))
    } catch (e: Throwable) {
        // Cancellation means a newer request replaced this one; rethrowing ends the old block.
        if (e is CancellationException) throw e
        else Resource.error(e)
    }

    fun load(setInitialDelay: Boolean, invalidate: Boolean) {
        launch {
            if (invalidate) initialDelay.clear()
            refreshDelay.clear()

            lastUpdateFlow.touch(setInitialDelay)
        }
    }
}
