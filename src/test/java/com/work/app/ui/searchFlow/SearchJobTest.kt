package com.work.app.ui.searchFlow

import android.app.SearchManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.config.ConfigStore
import app.database.dao.FavoritesDao
import app.filter2.MatchesFilterState
import app.filter2.UserSession
import app.repository.impl.SearchMatchesRepositoryImpl
import app.storage.SearchQueriesStorageImpl
import com.work.app.AppJobTest
import com.work.app.AppScreen
import com.work.app.R
import com.work.app.ui.matchFlow.MatchFragment
import com.work.app.ui.searchMatchesFlow.SearchMatchesFragment
import com.work.authorization.ui.authorization_flow.AuthorizationActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J8: the LIVE toolbar opens the match search; a team's name lists its matches by sport, an opened result keeps its
 * query among the stored recent ones (once, whatever its letter case), and an empty query offers them; a voice
 * search (ACTION_SEARCH) runs its query; a result's star behaves as on the main feed (sign-in when signed out, then
 * adds the match to the user's favourites and removes it again).
 */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest : AppJobTest() {

    private fun AppScreen.type(text: String) = activity.findViewById<EditText>(2131362553).setText(text)

    /** Clicks the star (2131361947) of the shown result row of [name], past the star's 300 ms debounce. */
    private fun AppScreen.star(name: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        fun find(view: View): View? = view.takeIf { it is android.widget.TextView && it.isShown && it.text.toString() == name }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        generateSequence(find(activity.window.decorView)) { it.parent as? View }.first { it.findViewById<View>(2131361947) != null }
            .findViewById<View>(2131361947).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From the start, LIVE's toolbar opens the search screen. */
    private fun openSearch() = startApp().apply {
        waitFor("Chelsea")
        click(2131361969)
        waitFor("Sevilla")
        click(R.id.appBarPagerToolbarContainer)
        waitFor("")
    }

    @Test
    fun aTeamsMatchesShowByTheirSportAndAnOpenedQueryIsOfferedAgain() {
        val app = openSearch()
        assertEquals(SearchMatchesFragment::class.java.name, app.destination())

        app.type("Arsenal")
        val found = app.waitFor("Arsenal - Chelsea")
        assertTrue(found.toString(), found.containsAll(listOf("Football", "Arsenal - Chelsea")) && "Real Madrid - Sevilla" !in found)
        app.clickText("Arsenal - Chelsea")
        app.waitFor("")
        assertEquals(MatchFragment::class.java.name, app.destination())

        app.activity.onBackPressed()
        app.type("")
        val recent = app.waitFor("Recent queries")
        assertTrue(recent.toString(), "Arsenal" in recent && "Arsenal - Chelsea" !in recent)

        // The same query in other letter case replaces the stored one.
        app.type("arsenal")
        app.waitFor("Arsenal - Chelsea")
        app.clickText("Arsenal - Chelsea")
        app.waitFor("")
        app.activity.onBackPressed()
        app.type("")
        val again = app.waitFor("Recent queries")
        assertTrue(again.toString(), "arsenal" in again && "Arsenal" !in again)
        assertEquals(listOf("arsenal"), GlobalContext.get().get<SearchQueriesStorageImpl>().loadQueries())

        // A voice search arrives as ACTION_SEARCH and runs its query on the open screen.
        app.deliver(Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "Sinner"))
        val voice = app.waitFor("J. Sinner - D. Medvedev")
        assertTrue(voice.toString(), "J. Sinner - D. Medvedev" in voice && "Arsenal - Chelsea" !in voice)
    }

    @Test
    fun disabledSportsAreDroppedFromTheResults() {
        startApp()
        val repository = GlobalContext.get().get<SearchMatchesRepositoryImpl>()
        val settings = GlobalContext.get().get<ConfigStore>().infoSettingsFlow
        val sports = { runBlocking { repository.searchMatches("a") }.map { it.match.sport.id }.toSet() }
        assertTrue(sports().containsAll(listOf(1, 2)))

        settings.value = settings.value.copy(disabledSportIds = setOf(2))
        assertEquals(sports().toString(), false, 2 in sports())
        assertTrue(1 in sports())
    }

    @Test
    fun aResultsStarAddsAndRemovesTheUsersFavourite() {
        val app = openSearch()
        app.type("Arsenal")
        app.waitFor("Arsenal - Chelsea")
        app.star("Arsenal - Chelsea")
        assertEquals(AuthorizationActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component!!.className)

        val session = GlobalContext.get().get<UserSession>()
        runBlocking { session.updateProfile("79001234567") }
        while (session.user == null) Thread.sleep(20)
        val dao = GlobalContext.get().get<FavoritesDao>()
        val stored = { runBlocking { dao.observeFavorites(session.user!!.credential).first() }.map { it.matchId } }
        val favourites = GlobalContext.get().get<MatchesFilterState>().observeFavourites()
        val arsenal = server.data.matches.first { it.home == "Arsenal" }.id
        app.star("Arsenal - Chelsea")
        for (i in 0 until 100) if (arsenal !in favourites.value) Thread.sleep(20)
        assertEquals(listOf(arsenal), stored())
        app.star("Arsenal - Chelsea")
        for (i in 0 until 100) if (favourites.value.isNotEmpty()) Thread.sleep(20)
        assertEquals(emptyList<Long>(), stored())
    }
}
