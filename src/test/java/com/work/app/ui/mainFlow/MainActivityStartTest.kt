package com.work.app.ui.mainFlow

import androidx.navigation.fragment.FragmentNavigator
import android.widget.TextView
import com.work.app.AppScreen
import com.work.app.R
import com.work.app.ui.mainMatchesFlow.MainMatchesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    }
}
