package com.work.app.ui.favouritesFlow

import androidx.room.Room
import app.database.entity.FavoriteMatchEntity
import app.filter2.MatchesFilterState
import app.filter2.UserSession
import com.work.api.model.MatchWrapper
import com.work.app.AppJobTest
import com.work.app.database.AppDatabase
import com.work.app.model.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Favourites rules: the Room query is per user (and so is clearing), and /api/custom_slice/ matches come latest start first. */
@RunWith(RobolectricTestRunner::class)
class FavouritesRulesTest : AppJobTest() {
    @Test
    fun eachUserHasHisOwnFavourites() = runBlocking {
        val dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build().primaryDao()
        dao.insertFavorite(FavoriteMatchEntity(1001, "79001234567"))
        dao.insertFavorite(FavoriteMatchEntity(2001, "79001234567"))
        dao.insertFavorite(FavoriteMatchEntity(3001, "tester@example.org"))
        assertEquals(setOf(1001L, 2001L), dao.observeFavorites("79001234567").first().map { it.matchId }.toSet())
        assertEquals(listOf(3001L), dao.observeFavorites("tester@example.org").first().map { it.matchId })

        dao.removeFavorite("79001234567")
        assertEquals(emptyList<FavoriteMatchEntity>(), dao.observeFavorites("79001234567").first())
        assertEquals(listOf(3001L), dao.observeFavorites("tester@example.org").first().map { it.matchId })
    }

    @Test
    fun favouriteMatchesComeLatestStartFirst() {
        startApp()
        val session = GlobalContext.get().get<UserSession>()
        runBlocking { session.updateProfile("79001234567") }
        while (session.user == null) Thread.sleep(20)
        val favourites = GlobalContext.get().get<MatchesFilterState>()
        favourites.setFavouriteIds(listOf(1006L, 1001L, 1003L))
        val loaded = runBlocking {
            withTimeout(10_000) { favourites.observeSelection().first { ((it as Resource<*>).data as? List<*>)?.size == 3 } as Resource<*> }
        }
        // 1003 starts later today, 1001 is live, 1006 finished yesterday
        assertEquals(listOf(1003L, 1001L, 1006L), (loaded.data as List<*>).map { (it as MatchWrapper).match.id })
    }
}
