package com.work.app.ui.mainFlow

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.work.app.ui.mainMatchesFlow.MainMatchesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInData
import stubs.server.StandInServerRule
import stubs.server.StandInUrls

/** The start (J1, J24): BaseApplication, then the launcher's MainActivity on the stand-in servers' data file. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @get:Rule
    val server = StandInServerRule { StandInData.load() }

    @Before
    fun pointAtServer() {
        StandInUrls.pointAt(server.server, RuntimeEnvironment.getApplication().filesDir)
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun startsOnTheMainFeed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shown = mutableListOf<String>()
        // The feed comes from the stand-in server on other threads; the main looper runs until it shows.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            shown.clear()
            collectTexts(activity.window.decorView, shown)
            if ("Chelsea" in shown) break
            Thread.sleep(20)
        }
        println("SCREEN $shown")

        assertEquals(MainMatchesFragment::class.java.name, (activity.navController?.currentDestination as
            androidx.navigation.fragment.FragmentNavigator.Destination).className)
        assertEquals(activity.getString(com.work.app.R.string.menu_matches_main_title),
            activity.findViewById<TextView>(2131361974).text)
        assertTrue(shown.toString(), shown.containsAll(listOf("Top matches", "Arsenal", "Chelsea")))
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        if (view is TextView && view.isShown) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
