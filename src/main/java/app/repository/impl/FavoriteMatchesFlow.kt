/*
 * Adapts a flow of favorite entity lists into a flow of id sets by routing upstream lists through
 * a FavoriteIdsCollector.
 */
package app.repository.impl

import app.database.entity.FavoriteMatchEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteMatchesFlow(
    private val upstream: Flow<List<FavoriteMatchEntity>>
) : Flow<HashSet<Long>> {
    override suspend fun collect(collector: FlowCollector<HashSet<Long>>) {
        upstream.collect(FavoriteIdsCollector(collector))
    }
}
