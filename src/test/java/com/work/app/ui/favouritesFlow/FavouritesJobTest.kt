package com.work.app.ui.favouritesFlow

import com.work.app.views
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.work.app.AppJobTest
import com.work.app.AppScreen
import com.work.app.idleUntil
import com.work.app.ui.favouriteMatchesFlow.FavouriteMatchesFragment
import com.work.authorization.ui.authorization_flow.AuthorizationActivity
import app.filter2.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signed out, a star opens the sign-in; signed in, the star on a main-feed match adds it to the user's favourites (with its timeline mark) and removes it again; MENU "Избранное" lists them; the MAIN tab goes back to the feed; a live filter whose chip has gone filters nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class FavouritesJobTest : AppJobTest() {
    @Test
    fun starredMatchesShowOnTheFavouritesScreenAndOneIsRemoved() {
        val app = startApp()
        assertTrue(waitForTimelineMark(app, "Chelsea")) // the feed's card of a match with a timeline shows its mark
        star(app, "Chelsea")
        assertEquals(AuthorizationActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component!!.className)
        assertNotNull("no user after sign-in", signIn().user)
        star(app, "Chelsea")
        star(app, "D. Medvedev")

        val favourites = openFavourites(app, "J. Sinner - D. Medvedev")
        assertEquals(FavouriteMatchesFragment::class.java.name, app.destination())
        assertTrue(favourites.toString(), favourites.containsAll(listOf("Arsenal - Chelsea", "J. Sinner - D. Medvedev")))
        assertTrue(waitForTimelineMark(app, "Arsenal - Chelsea"))
        assertFalse(timelineMark(app, "J. Sinner - D. Medvedev")!!.isShown)

        app.click(2131361972)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.work.app.ui.mainMatchesFlow.MainMatchesFragment", app.destination())
        star(app, "Chelsea")
        openFavourites(app, "J. Sinner - D. Medvedev")
        val left = waitGone(app, "Arsenal - Chelsea")
        assertFalse(left.toString(), "Arsenal - Chelsea" in left)
        assertTrue(left.toString(), "J. Sinner - D. Medvedev" in left)
    }

    @Test
    fun aLiveFilterLeftOnLetsTheOtherFavouritesShowOnceNoneIsLive() {
        val app = startApp()
        app.waitFor("Chelsea")
        signIn()
        star(app, "Chelsea")
        star(app, "Everton")
        openFavourites(app, "Liverpool - Everton")
        app.clickText("No live matches right now") // the live chip: the line match goes
        waitGone(app, "Liverpool - Everton")

        app.click(2131361972)
        shadowOf(Looper.getMainLooper()).idle()
        star(app, "Chelsea")
        // No live favourite left: the live chip is gone, and so is its filter.
        val left = openFavourites(app, "Liverpool - Everton")
        assertFalse(left.toString(), "Nothing found" in left || "No live matches right now" in left)
    }

    /** Signs the stand-in's user in, as the sign-in screen does once the code is confirmed; returns the session. */
    private fun signIn(): UserSession = GlobalContext.get().get<UserSession>().also { session ->
        runBlocking { session.updateProfile("79001234567") }
        idleUntil { session.user != null }
    }

    private fun openFavourites(app: AppScreen, text: String): List<String> {
        app.click(2131361975)
        app.waitFor("Избранное")
        app.clickText("Избранное")
        return app.waitFor(text)
    }

    /** The timeline mark (2131362745) of the list row that shows [text]. */
    private fun timelineMark(app: AppScreen, text: String): View? =
        generateSequence(views(app.activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }) { it.parent as? View }
            .firstOrNull { it.parent is RecyclerView }?.findViewById(2131362745)

    /** Runs the main looper until the row showing [text] shows its timeline mark (the bet-radar ids load after the start); false if it never does. */
    private fun waitForTimelineMark(app: AppScreen, text: String): Boolean = idleUntil { timelineMark(app, text)?.isShown == true }

    /** Runs the main looper until [text] no longer shows (the removal is written after a short delay); returns what shows. */
    private fun waitGone(app: AppScreen, text: String): List<String> = idleUntil { text !in app.texts() }.let { app.texts() }

    /** Scrolls the feed to the top-match card (2131362183) with [team] and clicks its favourite area (2131361947). */
    private fun star(app: AppScreen, team: String) {
        var card: View? = null
        // The feed reloads when the user changes, so the search starts again until the card shows.
        for (attempt in 0 until 5) {
            app.waitFor("Chelsea")
            val chelsea = views(app.activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Chelsea" } ?: continue
            val feed = generateSequence(chelsea) { it.parent as? View }.filterIsInstance<RecyclerView>().first { it.layoutManager!!.canScrollVertically() }
            feed.scrollToPosition(0)
            shadowOf(Looper.getMainLooper()).idle()
            for (i in 0 until 30) {
                card = (0 until feed.childCount).map { feed.getChildAt(it) }.firstOrNull { card ->
                    card.findViewById<View>(2131362183) != null && views(card).any { it is TextView && it.isShown && it.text.toString() == team }
                }
                if (card != null) break
                feed.scrollBy(0, 200)
                shadowOf(Looper.getMainLooper()).idle()
            }
            if (card != null) break
        }
        checkNotNull(card) { app.texts().toString() }.findViewById<View>(2131361947).performClick()
        app.waitFor(team)
    }
}
