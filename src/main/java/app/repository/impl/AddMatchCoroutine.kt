/*
 * Waits a fixed delay, then inserts a favorite row pairing the match id with the given name
 * through the repository's DAO.
 */
package app.repository.impl

import app.database.entity.FavoriteMatchEntity
import kotlinx.coroutines.delay

internal class AddMatchCoroutine(
    private val delayMillis: Long,
    private val repository: FavoriteMatchesRepositoryImpl,
    private val matchId: Long,
    private val name: String
) {
    suspend operator fun invoke() {
        delay(delayMillis)
        repository.favoritesDao.insertFavorite(FavoriteMatchEntity(matchId = matchId, userCredential = name))
    }
}
