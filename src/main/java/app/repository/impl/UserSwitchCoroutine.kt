/*
 * Forwards the favorites for the current user into the collector, observed by the user's
 * credential through the DAO.
 */
package app.repository.impl

import app.database.entity.FavoriteMatchEntity
import com.work.app.model.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class UserSwitchCoroutine(
    private val repository: FavoriteMatchesRepositoryImpl
) {
    suspend fun collectInto(collector: FlowCollector<List<FavoriteMatchEntity>>, user: User?) {
        collector.emitAll(
            when (user) {
                // With no user, a single empty list is emitted and the flow completes.
                null -> flowOf(emptyList())
                else -> repository.favoritesDao.observeFavorites(user.credential)
            }
        )
    }
}
