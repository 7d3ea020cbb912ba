/*
 * Waits a fixed delay, then deletes the favorite row that pairs the match id with the given name
 * via the repository's DAO.
 */
package app.repository.impl

import app.database.entity.FavoriteMatchEntity
import kotlinx.coroutines.delay

internal class RemoveMatchCoroutine(
    private val delayMillis: Long,
    private val repository: FavoriteMatchesRepositoryImpl,
    private val matchId: Long,
    private val name: String
) {
    suspend operator fun invoke() {
        delay(delayMillis)
        repository.favoritesDao.deleteFavoriteMatch(FavoriteMatchEntity(matchId = matchId, userCredential = name))
    }
}
