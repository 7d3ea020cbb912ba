/*
 * Starts the app, opens the LIVE tab by its view id and reads the shown texts. The football page
 * must list championships with their matches, and picking Tennis must replace them with the tennis
 * ones.
 */
package com.work.app.ui.liveFlow

import com.work.app.AppJobTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The LIVE tab lists the live sports and a page of live matches per sport, by championship. */
@RunWith(RobolectricTestRunner::class)
class LiveJobTest : AppJobTest() {
    @Test
    fun liveTabShowsEachSportsMatchesByChampionship() {
        val app = startApp()
        app.waitFor("Chelsea")
        app.click(2131361969)
        val football = app.waitFor("Sevilla")
        assertTrue(football.toString(), football.containsAll(listOf("Football", "Tennis", "England. Premier League",
            "Arsenal", "Chelsea", "Spain. La Liga", "Real Madrid", "Sevilla")))
        // The championship title must come before its first match in the shown order, which is how
        // the grouping is checked.
        assertTrue(football.indexOf("England. Premier League") < football.indexOf("Arsenal"))

        app.clickText("Tennis")
        val tennis = app.waitFor("J. Sinner")
        assertTrue(tennis.toString(), tennis.containsAll(listOf("ATP. Vienna", "J. Sinner", "D. Medvedev")))
        // Arsenal's absence shows that Tennis replaced the football matches rather than being
        // added to them.
        assertFalse(tennis.toString(), "Arsenal" in tennis)
    }
}
