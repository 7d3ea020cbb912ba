package com.work.app.ui.webFlow

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigStore
import app.repository.impl.JsCheckerRepositoryImpl
import app.settings.DefaultSettings
import com.work.app.AppJobTest
import com.work.app.model.Screen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J18: MENU "info" opens its page in the web view; an app link inside a page opens its screen in the app. */
@RunWith(RobolectricTestRunner::class)
class WebViewJobTest : AppJobTest() {
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun infoOpensItsPageAndAnAppLinkInThePageOpensItsScreen() {
        val app = startApp()
        app.waitFor("Chelsea")
        app.click(2131361975)
        app.waitFor("Результаты")
        app.viewOf(RecyclerView::class.java)?.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        app.waitFor("Информация")
        app.clickText("Информация")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.work.app.ui.webFlow.WebViewFragment", app.destination())
        val webView = app.viewOf(WebView::class.java)!!
        assertEquals("https://pages.sportsbook.example/30/ru/1", shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://pages.sportsbook.example/30/ru/2")))
        assertTrue(client.shouldOverrideUrlLoading(webView, request("com.work.app://live?tab=sport&id=2")))
        val live = app.waitFor("J. Sinner")
        assertEquals("com.work.app.ui.liveFlow.LiveFragment", app.destination())
        assertTrue(live.toString(), "J. Sinner" in live)
    }

    /** The JS checker's rule for a page replaces it with a redirect to the rule's URL; a blank checker URL restricts nothing. */
    @Test
    fun aRestrictedPageIsReplacedAndABlankCheckerUrlRestrictsNothing() {
        val app = startApp(Intent().putExtra("push_url", "https://ads.example.com/promo"))
        shadowOf(Looper.getMainLooper()).idle()
        val webView = app.viewOf(WebView::class.java)!!
        val client = shadowOf(webView).webViewClient
        var replaced: WebResourceResponse? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            replaced = client.shouldInterceptRequest(webView, request("https://ads.example.com/promo"))
            if (replaced != null) break
            Thread.sleep(20)
        }
        assertTrue(replaced!!.data.reader().readText().contains("location.replace('about:blank')"))
        assertNull(client.shouldInterceptRequest(webView, request("https://example.org/promo")))

        val koin = GlobalContext.get()
        koin.get<ConfigStore>().jsCheckerSettings = DefaultSettings.jsCheckerSettings.copy(url = " ")
        val check = runBlocking { koin.get<JsCheckerRepositoryImpl>().check("https://ads.example.com/promo", Screen.WEB_VIEW) }
        assertTrue(check.restrictions.isEmpty())
    }
}
