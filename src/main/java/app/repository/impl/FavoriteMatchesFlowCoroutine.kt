/*
 * Emits an optional loading marker, then the repository's favorite matches for the given ids.
 */
package app.repository.impl

import com.work.app.model.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteMatchesFlowCoroutine(
    private val repository: FavoriteMatchesRepositoryImpl,
    private val ids: Set<Long>
) {
    suspend fun collectInto(collector: FlowCollector<Resource<*>>) {
        // The loading state is only shown before the first load
        if (repository.showLoading) {
            collector.emit(Resource.loading<Any>())
            repository.showLoading = false
        }
        // A null result emits nothing, leaving at most the loading marker.
        repository.getFavoriteMatches(ids)?.let { collector.emit(it) }
    }
}
