package com.work.app.ui.matchFlow

import com.work.app.AppScreen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInData
import stubs.server.StandInServerRule

/** J6: a live match opens its details with the teams, the score, the status and the championship. */
@RunWith(RobolectricTestRunner::class)
class MatchJobTest {
    @get:Rule
    val server = StandInServerRule { StandInData.load() }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aLiveMatchOpensItsDetails() {
        val app = AppScreen(server.server)
        app.waitFor("Chelsea")
        app.click(2131361969)
        app.waitFor("Sevilla")
        app.clickText("Sevilla")
        val details = app.waitFor("0 : 0")
        assertTrue(details.toString(), details.containsAll(listOf("Real Madrid", "Sevilla", "0 : 0", "Spain. La Liga")))
        assertTrue(details.toString(), details.any { it.endsWith("Break") })
    }
}
