/*
 * Picks the loading flow when ids is non-null and the empty-set flow when it is null, then
 * forwards all its values.
 */
package app.repository.impl

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class TopIdsSwitchCoroutine(
    private val owner: TopMatchesIdsRepositoryImpl
) {
    suspend fun collectInto(collector: FlowCollector<Set<Long>>, ids: Long?) {
        collector.emitAll(if (ids != null) flow { LineKzTopIdsCoroutine(owner, this).invoke() } else flow { EmptyTopIdsCoroutine(owner, this).invoke() })
    }
}
