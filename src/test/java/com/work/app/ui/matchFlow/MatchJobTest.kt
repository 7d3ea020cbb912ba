package com.work.app.ui.matchFlow

import android.view.View
import com.work.app.AppJobTest
import com.work.app.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J6: a live match opens its details with the teams, the score, the status and the championship; its timeline tab lists the events newest first. */
@RunWith(RobolectricTestRunner::class)
class MatchJobTest : AppJobTest() {
    @Test
    fun aLiveMatchOpensItsDetails() {
        val app = startApp()
        app.waitFor("Chelsea")
        app.click(2131361969)
        app.waitFor("Sevilla")
        app.clickText("Sevilla")
        val details = app.waitFor("0 : 0")
        assertTrue(details.toString(), details.containsAll(listOf("Real Madrid", "Sevilla", "0 : 0", "Spain. La Liga")))
        assertTrue(details.toString(), details.any { it.endsWith("Break") })

        val timelineTab = app.activity.findViewById<View>(R.id.menuContainer)!!
        for (i in 0 until 500) if (!timelineTab.isShown) app.waitFor("0 : 0").also { Thread.sleep(20) }
        timelineTab.performClick()
        val newest = app.waitFor("45+2'")
        assertTrue(newest.toString(), newest.containsAll(listOf("Yellow card", "45+2'", "F. Valverde")) && "J. Navas" !in newest)
    }
}
