package com.work.app.ui.mainFlow

import androidx.navigation.fragment.FragmentNavigator
import android.widget.TextView
import com.work.app.AppScreen
import com.work.app.R
import com.work.app.ui.mainMatchesFlow.MainMatchesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import app.storage.UiSettingsStorageImpl
import app.ui.screen.BottomNavScreen
import app.ui.screen.DrawerScreen
import com.work.app.model.UINavigationStyle
import org.koin.core.context.GlobalContext
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInData
import stubs.server.StandInServerRule

/** The start (J1, J24): BaseApplication, then the launcher's MainActivity on the stand-in servers' data file. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @get:Rule
    val server = StandInServerRule { StandInData.load() }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun startsOnTheMainFeed() {
        val app = AppScreen(server.server)
        val shown = app.waitFor("Chelsea")
        println("SCREEN $shown")

        assertEquals(MainMatchesFragment::class.java.name,
            (app.activity.navController?.currentDestination as FragmentNavigator.Destination).className)
        assertEquals(app.activity.getString(R.string.menu_matches_main_title), app.activity.findViewById<TextView>(2131361974).text)
        assertTrue(shown.toString(), shown.containsAll(listOf("Top matches", "Arsenal", "Chelsea")))
        assertTrue(app.activity.currentDelegate is BottomNavScreen)
    }

    @Test
    fun theStoredBurgerStyleStartsOnTheDrawerScreen() {
        GlobalContext.get().get<UiSettingsStorageImpl>().setNavigationStyle(UINavigationStyle.BURGER_MENU)
        val app = AppScreen(server.server)
        app.waitFor("Chelsea")

        assertTrue(app.activity.currentDelegate is DrawerScreen)
        assertNull(app.activity.findViewById(2131361974))
    }
}
