package com.work.app.ui.searchFlow

import android.app.SearchManager
import android.content.Intent
import android.widget.EditText
import app.config.ConfigStore
import app.repository.impl.SearchMatchesRepositoryImpl
import app.storage.SearchQueriesStorageImpl
import com.work.app.AppJobTest
import com.work.app.AppScreen
import com.work.app.R
import com.work.app.ui.matchFlow.MatchFragment
import com.work.app.ui.searchMatchesFlow.SearchMatchesFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The LIVE toolbar opens the match search; a team's name lists its matches by sport, an opened result keeps its
 * query among the stored recent ones (once, whatever its letter case), and an empty query offers them (a removed one
 * leaves the store); a voice search (ACTION_SEARCH) runs its query.
 */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest : AppJobTest() {

    private fun AppScreen.type(text: String) = activity.findViewById<EditText>(2131362553).setText(text)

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

        // Its remove icon takes it out of the stored ones as well.
        app.click(R.id.cardActionIcon)
        assertEquals(emptyList<String>(), GlobalContext.get().get<SearchQueriesStorageImpl>().loadQueries())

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
}
