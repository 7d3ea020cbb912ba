/*
 * Two collector adapters forward upstream values to a downstream collector after converting them:
 * last-update wrappers become refresh bundles, and favorite-match entity lists become a set of
 * match ids.
 */
package app.repository.impl

import app.database.entity.FavoriteMatchEntity
import com.work.app.model.LastUpdateWrapper
import com.work.app.model.MatchesRefreshBundle
import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector(
    private val collector: FlowCollector<MatchesRefreshBundle>
) : FlowCollector<LastUpdateWrapper> {
    override suspend fun emit(value: LastUpdateWrapper) {
        val bundle = MatchesRefreshBundle(value.lastUpdate, 8000L, value.emitLoading)
        collector.emit(bundle)
    }
}

internal class FavoriteIdsCollector(
    private val collector: FlowCollector<HashSet<Long>>
) : FlowCollector<List<FavoriteMatchEntity>> {
    override suspend fun emit(value: List<FavoriteMatchEntity>) {
        // Repeated match ids collapse into a single set entry.
        collector.emit(HashSet(value.map { it.matchId }))
    }
}
