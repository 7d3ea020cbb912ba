package com.work.app.ui.liveFlow

import com.work.app.AppScreen
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInData
import stubs.server.StandInServerRule

/** J3: the LIVE tab lists the live sports and a page of live matches per sport, by championship. */
@RunWith(RobolectricTestRunner::class)
class LiveJobTest {
    @get:Rule
    val server = StandInServerRule { StandInData.load() }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun liveTabShowsEachSportsMatchesByChampionship() {
        val app = AppScreen(server.server)
        app.waitFor("Chelsea")
        app.click(2131361969)
        val football = app.waitFor("Sevilla")
        assertTrue(football.toString(), football.containsAll(listOf("Football", "Tennis", "England. Premier League",
            "Arsenal", "Chelsea", "Spain. La Liga", "Real Madrid", "Sevilla")))
        assertTrue(football.indexOf("England. Premier League") < football.indexOf("Arsenal"))

        app.clickText("Tennis")
        val tennis = app.waitFor("J. Sinner")
        assertTrue(tennis.toString(), tennis.containsAll(listOf("ATP. Vienna", "J. Sinner", "D. Medvedev")))
        assertFalse(tennis.toString(), "Arsenal" in tennis)
    }
}
