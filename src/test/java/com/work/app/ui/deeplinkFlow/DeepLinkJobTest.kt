package com.work.app.ui.deeplinkFlow

import android.app.Instrumentation
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.work.app.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J23: a link the app is started with, or that a push hands it while it runs, opens the screen it names; a page link opens the web view. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest : AppJobTest() {
    @Test
    fun aChampionshipLinkAtStartOpensTheChampionshipAndAPushUrlOpensItsPage() {
        val app = startApp(Intent(Intent.ACTION_VIEW, Uri.parse("com.work.app://championship?sportID=1&lineChampID=101")))
        app.waitFor("Liverpool")
        assertEquals("com.work.app.ui.champMatchesFlow.ChampMatchesFragment", app.destination())

        Instrumentation().callActivityOnNewIntent(app.activity, Intent().putExtra("push_url", "https://example.org/news/today"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.work.app.ui.webFlow.WebViewFragment", app.destination())
        assertEquals("https://example.org/news/today", shadowOf(app.viewOf(WebView::class.java)).lastLoadedUrl)
    }

    @Test
    fun aPushUrlAtStartOpensTheWebViewWithThePage() {
        val app = startApp(Intent().putExtra("push_url", "https://example.org/promo/week"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.work.app.ui.webFlow.WebViewFragment", app.destination())
        assertEquals("https://example.org/promo/week", shadowOf(app.viewOf(WebView::class.java)).lastLoadedUrl)
    }
}
