package com.work.app.ui.lineFlow

import com.work.app.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The LINE tab's time chips over the sports; a sport opens its championships with their numbers of matches, a championship its matches. */
@RunWith(RobolectricTestRunner::class)
class LineJobTest : AppJobTest() {
    @Test
    fun lineTabOpensASportsChampionshipsAndAChampionshipsMatches() {
        val app = startApp()
        app.waitFor("Chelsea")
        app.click(2131361966)
        val sports = app.waitFor("Ice Hockey")
        assertTrue(sports.toString(), sports.containsAll(listOf("Today", "2h", "Week", "Football", "Tennis", "Ice Hockey")))

        app.clickText("Ice Hockey")
        val champs = app.waitFor("NHL")
        assertEquals(champs.toString(), "2", champs[champs.indexOf("NHL") + 1]) // its two upcoming matches
        app.clickText("NHL")
        val matches = app.waitFor("Boston Bruins")
        assertTrue(matches.toString(), matches.containsAll(listOf("Boston Bruins", "Toronto Maple Leafs")))
    }
}
