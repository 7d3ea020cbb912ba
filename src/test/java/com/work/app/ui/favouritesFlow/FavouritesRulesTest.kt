/*
 * Checks the primary DAO's favourites against an in-memory Room database built from the bare
 * Application. Rows are inserted under two user keys and read back per key through
 * observeFavorites, then removing one key is checked to leave the other key's rows.
 */
package com.work.app.ui.favouritesFlow

import androidx.room.Room
import app.database.entity.FavoriteMatchEntity
import com.work.app.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Favourites rule: the Room query is per user, and so is clearing (the custom_slice mapper's order is GetMatchesContinuationTest's). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the Room query alone: no app start, no stand-in servers
class FavouritesRulesTest {
    @Test
    fun eachUserHasHisOwnFavourites() = runBlocking {
        // The in-memory database starts empty on each run, so the three inserts below are the only
        // rows the queries can see.
        val dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build().primaryDao()
        dao.insertFavorite(FavoriteMatchEntity(1001, "79001234567"))
        dao.insertFavorite(FavoriteMatchEntity(2001, "79001234567"))
        dao.insertFavorite(FavoriteMatchEntity(3001, "tester@example.org"))
        // observeFavorites returns a Flow; first() takes its current emission, and toSet() keeps
        // the check free of row order.
        assertEquals(setOf(1001L, 2001L), dao.observeFavorites("79001234567").first().map { it.matchId }.toSet())
        assertEquals(listOf(3001L), dao.observeFavorites("tester@example.org").first().map { it.matchId })

        // removeFavorite is given the user key, not a match id, and the checks after it expect all
        // of that user's rows gone and the other user's row kept.
        dao.removeFavorite("79001234567")
        assertEquals(emptyList<FavoriteMatchEntity>(), dao.observeFavorites("79001234567").first())
        assertEquals(listOf(3001L), dao.observeFavorites("tester@example.org").first().map { it.matchId })
    }
}
