package com.work.app.ui.mainMatchesFlow

import com.work.app.views
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.work.app.AppJobTest
import com.work.app.AppScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main feed's top match (from the admin API's feed) opens its details; its banners and link cards open their links. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // the top match sits below the promo row (stories and banners), past a small screen
class MainFeedJobTest : AppJobTest() {
    @Test
    fun aTopMatchOfTheFeedOpensItsDetails() {
        val app = startApp()
        app.waitFor("Chelsea")
        app.click(2131362183)
        val details = app.waitFor("1 : 0")
        assertTrue(details.toString(), details.containsAll(listOf("Arsenal", "1 : 0", "Chelsea", "England. Premier League")))
    }

    @Test
    fun anExternalBannerStartsItsLinkAndAWebViewLinkCardOpensItsPage() {
        val app = startApp()
        app.waitFor("Premier League")
        tapCard(app, null) // the promo row's banner shows no name
        assertEquals("https://example.org/welcome", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)

        tapCard(app, "Premier League")
        assertEquals("com.work.app.ui.webFlow.WebViewFragment", app.destination())
        assertEquals("https://example.org/epl", shadowOf(app.viewOf(WebView::class.java)!!).lastLoadedUrl)
    }

    @Test
    fun aDeepLinkBannerOpensTheScreenItNames() {
        synchronized(server.data) {
            val sections = server.data.feedSections
            val promo = sections.indexOfFirst { it.id == "promo-1" }
            sections[promo] = sections[promo].copy(items = sections[promo].items.map {
                if (it.id == "banner-1") it.copy(type = "deeplink", link = "com.work.app://championship?sportID=1&lineChampID=101") else it
            })
        }
        val app = startApp()
        app.waitFor("Premier League")
        tapCard(app, null)
        app.waitFor("Liverpool")
        assertEquals("com.work.app.ui.champMatchesFlow.ChampMatchesFragment", app.destination())
    }

    /** Taps the shown clickable banner card (2131361987) whose item shows [name] under it, then idles the main looper. */
    private fun tapCard(app: AppScreen, name: String?) {
        views(app.activity.window.decorView).first { card ->
            card.id == 2131361987 && card.isShown && card.isClickable &&
                views(card.parent as View).filterIsInstance<TextView>().firstOrNull { it.isShown }?.text?.toString() == name
        }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
