/*
 * Emits an empty id set, then clears the repository's loading flag once that emission returns.
 */
package app.repository.impl

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyTopIdsCoroutine(
    private val repository: TopMatchesIdsRepositoryImpl,
    private val collector: FlowCollector<Set<Long>>
) {
    suspend operator fun invoke() {
        collector.emit(emptySet())
        repository.loading = false
    }
}
