/*
 * Declares the favorites store: a Flow of one user's favorites, suspend insert and delete, and
 * removal by uid.
 */
package app.database.dao

import app.database.entity.FavoriteMatchEntity
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList

interface FavoritesDao {

    fun observeFavorites(uid: String): Flow<List<FavoriteMatchEntity>>

    suspend fun insertFavorite(favorite: FavoriteMatchEntity)

    suspend fun deleteFavoriteMatch(favorite: FavoriteMatchEntity)

    /**
     * Deletes one at a time in list order; an empty list does nothing, and a throwing delete skips
     * the rest.
     */
    suspend fun deleteFavoriteMatchesBulk(favorites: ArrayList<FavoriteMatchEntity>) {
        favorites.forEach { deleteFavoriteMatch(it) }
    }

    suspend fun removeFavorite(uid: String)
}
