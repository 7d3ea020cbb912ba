/*
 * Forwards every value of a fresh favorite-matches flow for the given ids into the caller's
 * collector, suspending until that inner flow completes.
 */
package app.repository.impl

import com.work.app.model.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class FavoriteIdsSwitchCoroutine(
    private val repository: FavoriteMatchesRepositoryImpl
) {
    suspend fun collectInto(collector: FlowCollector<Resource<*>>, ids: Set<Long>) {
        collector.emitAll(flow { FavoriteMatchesFlowCoroutine(repository, ids).collectInto(this) })
    }
}
