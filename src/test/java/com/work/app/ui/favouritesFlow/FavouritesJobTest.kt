package com.work.app.ui.favouritesFlow

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.work.app.AppJobTest
import com.work.app.AppScreen
import com.work.app.ui.favouriteMatchesFlow.FavouriteMatchesFragment
import app.filter2.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J9: signed in, the star on a main-feed match adds it to the user's favourites and removes it again; MENU "Избранное" lists them. */
@RunWith(RobolectricTestRunner::class)
class FavouritesJobTest : AppJobTest() {
    @Test
    fun starredMatchesShowOnTheFavouritesScreenAndOneIsRemoved() {
        val app = startApp()
        val session = GlobalContext.get().get<UserSession>()
        runBlocking { session.updateProfile("79001234567") }
        while (session.user == null) Thread.sleep(20)
        star(app, "Chelsea")
        star(app, "D. Medvedev")

        val favourites = openFavourites(app, "D. Medvedev")
        assertEquals(FavouriteMatchesFragment::class.java.name, app.destination())
        assertTrue(favourites.toString(), favourites.containsAll(listOf("Chelsea", "D. Medvedev")))

        app.click(2131361972)
        app.waitFor("Chelsea")
        star(app, "Chelsea")
        val left = openFavourites(app, "D. Medvedev")
        assertFalse(left.toString(), "Chelsea" in left)
    }

    private fun openFavourites(app: AppScreen, text: String): List<String> {
        app.click(2131361975)
        app.waitFor("Избранное")
        app.clickText("Избранное")
        return app.waitFor(text)
    }

    /** Scrolls the feed to the row with [team] and clicks its favourite area (2131361947). */
    private fun star(app: AppScreen, team: String) {
        app.waitFor("Chelsea")
        val chelsea = find(app.activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == "Chelsea" }
        val feed = generateSequence(chelsea) { it.parent as? View }.filterIsInstance<RecyclerView>().first { it.layoutManager!!.canScrollVertically() }
        var text: View? = null
        for (i in 0 until 30) {
            text = find(app.activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == team }
            if (text != null) break
            feed.scrollBy(0, 200)
            shadowOf(Looper.getMainLooper()).idle()
        }
        generateSequence(text!!) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(2131361947) }.performClick()
        app.waitFor(team)
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }
}
