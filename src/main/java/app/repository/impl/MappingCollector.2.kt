package app.repository.impl

import app.database.entity.FavoriteMatchEntity
import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector(
    private val collector: FlowCollector<HashSet<Long>>
) : FlowCollector<List<FavoriteMatchEntity>> {
    override suspend fun emit(value: List<FavoriteMatchEntity>) {
        // Duplicate matchIds collapse into one entry, and an empty list yields an empty set.
        collector.emit(HashSet(value.map { it.matchId }))
    }
}
