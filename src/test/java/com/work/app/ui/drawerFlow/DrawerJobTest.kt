package com.work.app.ui.drawerFlow

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storage.UiSettingsStorageImpl
import app.ui.screen.DrawerScreen
import com.work.app.AppJobTest
import com.work.app.AppScreen
import com.work.app.R
import com.work.app.model.UINavigationStyle
import com.work.app.model.navCmd.HistoryNavCmd
import com.work.app.model.navCmd.LiveMatchesNavCmd
import com.work.app.model.navCmd.ResultsNavCmd
import com.work.app.ui.historyFlow.HistoryFragment
import com.work.app.ui.liveFlow.LiveFragment
import com.work.app.ui.mainMatchesFlow.MainMatchesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** With the burger style the drawer lists the menu; a tapped item runs once the drawer has closed and is highlighted. */
@RunWith(RobolectricTestRunner::class)
class DrawerJobTest : AppJobTest() {

    private fun startOnTheDrawer(): Pair<AppScreen, DrawerScreen> {
        GlobalContext.get().get<UiSettingsStorageImpl>().setNavigationStyle(UINavigationStyle.BURGER_MENU)
        val app = startApp()
        app.waitFor("Chelsea")
        return app to app.activity.currentDelegate as DrawerScreen
    }

    /** Whether the drawer row titled [title] shows as the current one. */
    private fun DrawerScreen.isHighlighted(title: String): Boolean = row(title).isSelected

    /** The drawer's row titled [title] (the feed behind may show the same word, e.g. its "Live" chip). */
    private fun DrawerScreen.row(title: String): View {
        val list = navigationView.findViewById<RecyclerView>(R.id.drawer_menu_list)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(2131362264)?.text == title }
    }

    @Test
    fun tappingLiveInTheDrawerOpensLiveOnceTheDrawerHasClosed() {
        val (app, drawer) = startOnTheDrawer()
        app.click(R.id.bottom_menu_spacer)
        app.animate()
        assertTrue(drawer.drawerLayout.isDrawerOpen(drawer.navigationView))
        val items = app.waitFor("Live")
        assertTrue(items.toString(), items.containsAll(listOf("Главная", "Live", "Линия", "История")))

        generateSequence(drawer.row("Live").findViewById<View>(2131362264)) { it.parent as? View }.first { it.isClickable }.performClick()
        assertEquals(MainMatchesFragment::class.java.name, app.destination())
        app.animate()
        repeat(50) { if (drawer.drawerLayout.isDrawerOpen(drawer.navigationView) || app.destination() != LiveFragment::class.java.name) app.animate(100) }
        assertFalse(drawer.drawerLayout.isDrawerOpen(drawer.navigationView))
        assertEquals(LiveFragment::class.java.name, app.destination())
        assertTrue(drawer.isHighlighted("Live") && !drawer.isHighlighted("Главная"))
    }

    @Test
    fun aCommandGivenWhileTheDrawerIsOpenWaitsForItToCloseAndTheLatestWins() {
        val (app, drawer) = startOnTheDrawer()
        app.click(R.id.bottom_menu_spacer)
        app.animate()
        drawer.onNavCommand("results", ResultsNavCmd())
        drawer.onNavCommand("history", HistoryNavCmd())
        assertEquals(MainMatchesFragment::class.java.name, app.destination())

        // Back closes the drawer rather than leaving the screen; the command waiting runs then, once.
        @Suppress("DEPRECATION") app.activity.onBackPressed()
        app.animate()
        app.waitFor("History")
        assertEquals(HistoryFragment::class.java.name, app.destination())
        assertNull(drawer.pendingNavCmd)
        // With the drawer closed a command runs at once.
        drawer.onNavCommand("live", LiveMatchesNavCmd())
        app.animate()
        app.waitFor("Sevilla")
        assertEquals(LiveFragment::class.java.name, app.destination())
    }
}
