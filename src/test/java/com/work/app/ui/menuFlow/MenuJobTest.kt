package com.work.app.ui.menuFlow

import com.work.app.AppJobTest
import com.work.app.ui.historyFlow.HistoryFragment
import com.work.app.ui.resultsFlow.ResultsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The HISTORY tab shows its page; the MENU tab lists the screens and the version, and an entry opens its screen. */
@RunWith(RobolectricTestRunner::class)
class MenuJobTest : AppJobTest() {
    @Test
    fun menuEntriesOpenTheirScreensAndHistoryShowsItsPage() {
        val app = startApp()
        app.waitFor("Chelsea")
        app.click(2131361963)
        app.waitFor("History")
        assertEquals(HistoryFragment::class.java.name, app.destination())

        app.click(2131361975)
        val menu = app.waitFor("Результаты")
        assertTrue(menu.toString(), menu.containsAll(listOf("Главная", "Live", "Линия", "История", "Результаты", "Версия 114.0")))
        app.clickText("Результаты")
        app.waitFor("Football")
        assertEquals(ResultsFragment::class.java.name, app.destination())
    }
}
