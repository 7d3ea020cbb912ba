/*
 * Drives the running app under Robolectric through its web-view flows. Each test starts the app
 * with startApp, sometimes with a push_url extra that opens a page at once, and then acts on the
 * shown WebView through its Robolectric shadow. It does this by calling the installed
 * WebViewClient with the fake requests from request, or by posting messages to the registered
 * "webInterface" object. Idling the main looper after each step lets queued navigation run before
 * destination(), lastLoadedUrl or reloadInvocations are read. Started activities are read back
 * from shadow queues, and install registers fake system activities so the browser and chooser
 * paths can resolve.
 */
package com.work.app.ui.webFlow

import com.work.app.idleUntil
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigStore
import app.repository.impl.JsCheckerRepositoryImpl
import app.settings.DefaultSettings
import app.web.WebAppInterface
import androidx.browser.customtabs.CustomTabsIntent
import com.work.app.AppJobTest
import com.work.app.model.Screen
import com.work.app.model.WebDisplayType
import com.work.app.model.navCmd.ChromeTabNavCmd
import com.work.app.model.navCmd.ExternalLinkNavCmd
import com.work.app.model.navCmd.UrlNavCmd
import com.work.app.model.navCmd.WebViewNavCmd
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * MENU "info" opens its page in the web view; an app link inside a page opens its screen in the app; the page's
 * JavaScript interface closes, reloads and follows links; link commands land per WebDisplayResolver; intent: links start
 * their activity.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewJobTest : AppJobTest() {
    /**
     * Only getUrl carries the test's data. Main frame, user gesture, no redirect, GET and no
     * headers are fixed, so the client sees an ordinary top-level navigation.
     */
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
        // Nothing checks this click directly; the next waitFor fails if the expected screen never
        // shows.
        app.click(2131361975)
        app.waitFor("Результаты")
        // Scrolls to the last item so that later items are laid out and can be found by text. The
        // `?.let` skips the scroll when no RecyclerView is shown, while `!!` requires the list to
        // have an adapter.
        app.viewOf(RecyclerView::class.java)?.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        app.waitFor("Информация")
        app.clickText("Информация")
        // Runs the main looper's queued tasks so the navigation started by the click completes
        // before destination() is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.work.app.ui.webFlow.WebViewFragment", app.destination())
        val webView = app.viewOf(WebView::class.java)!!
        // The shadow keeps only the last loadUrl, so this checks the URL the fragment actually
        // loaded.
        assertEquals("https://pages.sportsbook.example/30/ru/1", shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient
        // False means the web view loads the ordinary https page itself. True for the app scheme
        // means the client took the link over and routed it in the app, here to the live screen
        // for tab=sport and id=2.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://pages.sportsbook.example/30/ru/2")))
        assertTrue(client.shouldOverrideUrlLoading(webView, request("com.work.app://live?tab=sport&id=2")))
        // The value waitFor returns is printed as the message if the name check fails.
        val live = app.waitFor("J. Sinner")
        assertEquals("com.work.app.ui.liveFlow.LiveFragment", app.destination())
        assertTrue(live.toString(), "J. Sinner" in live)
    }

    /** The JS checker's rule for a page replaces it with a redirect to the rule's URL; a blank checker URL restricts nothing. */
    @Test
    fun aRestrictedPageIsReplacedAndABlankCheckerUrlRestrictsNothing() {
        // push_url opens the given page at startup, so the web view exists after one idle without
        // going through the menus.
        val app = startApp(Intent().putExtra("push_url", "https://ads.example.com/promo"))
        shadowOf(Looper.getMainLooper()).idle()
        val webView = app.viewOf(WebView::class.java)!!
        val client = shadowOf(webView).webViewClient
        var replaced: WebResourceResponse? = null
        // The checker's rules arrive asynchronously, so interception is polled with idleUntil
        // until it gives a non-null response, which is kept in replaced.
        idleUntil { client.shouldInterceptRequest(webView, request("https://ads.example.com/promo")).also { replaced = it } != null }
        // The replacement body redirects the page through location.replace to about:blank.
        assertTrue(replaced!!.data.reader().readText().contains("location.replace('about:blank')"))
        // The same path on another host gives null, so that request is left to the web view.
        assertNull(client.shouldInterceptRequest(webView, request("https://example.org/promo")))

        val koin = GlobalContext.get()
        // The URL is a single space and is copied from the defaults so the other checker settings
        // stay. check must then return no restrictions, which means a blank URL counts as no
        // checker.
        koin.get<ConfigStore>().jsCheckerSettings = DefaultSettings.jsCheckerSettings.copy(url = " ")
        // runBlocking because check suspends.
        val check = runBlocking { koin.get<JsCheckerRepositoryImpl>().check("https://ads.example.com/promo", Screen.WEB_VIEW) }
        assertTrue(check.restrictions.isEmpty())
    }

    /** Registers an activity of the system (a browser, the chooser) for [filter], as a device has one. */
    private fun install(name: String, filter: IntentFilter) = shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
        // The system.<name> package keeps the fake activities apart from the app's own.
        // addActivityIfNotPresent leaves an existing component with the same name in place.
        val component = ComponentName("system.$name", name)
        addActivityIfNotPresent(component)
        // CATEGORY_DEFAULT is needed because Android resolves implicit startActivity intents only
        // to activities whose filter has this category.
        addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** The page's "webInterface" posts refresh, close, a deep link: the app reloads, goes back, opens it; bad ones do nothing. */
    @Test
    fun thePagesJavaScriptInterfaceReachesTheApp() {
        val app = startApp()
        app.waitFor("Chelsea")
        val main = app.destination()
        // Opens the page by running the nav command directly rather than through the menu.
        app.run(WebViewNavCmd(url = "https://pages.sportsbook.example/30/ru/1"))
        // page() looks up the WebView anew on each call, so checks made after a navigation see the
        // web view shown at that moment.
        fun page() = shadowOf(app.viewOf(WebView::class.java)!!)
        // Calls onMessage as the page's script would. It then idles the main looper so any reload
        // or navigation the message queued has run before the assertions.
        fun post(message: String) = (page().getJavascriptInterface("webInterface") as WebAppInterface).onMessage(message)
            .also { shadowOf(Looper.getMainLooper()).idle() }
        post("refresh")
        assertEquals(1, page().reloadInvocations)
        // Two bad messages: malformed JSON, then well-formed JSON with an empty deeplink.
        post("{deeplink")
        post("{\"deeplink\":\"\"}")
        // Neither does anything: the page stays, not reloaded, and nothing else opens.
        assertEquals(1, page().reloadInvocations)
        // The activity shadow's queue is null when nothing was started.
        assertNull(shadowOf(app.activity).nextStartedActivity)
        assertEquals("com.work.app.ui.webFlow.WebViewFragment", app.destination())
        // close returns to the destination recorded before the web view opened.
        post("close")
        assertEquals(main, app.destination())

        app.run(WebViewNavCmd(url = "https://pages.sportsbook.example/30/ru/1"))
        // The same app link as in the first test, this time sent by the page script, must land on
        // the live screen.
        post("{\"deeplink\":\"com.work.app://live?tab=sport&id=2\"}")
        assertTrue("J. Sinner" in app.waitFor("J. Sinner"))
        assertEquals("com.work.app.ui.liveFlow.LiveFragment", app.destination())
    }

    /** Chrome tab and web view commands land there; a browser link opens a browser, the chooser, or else a Chrome tab. */
    @Test
    fun linkCommandsLandWhereTheResolverSends() {
        val app = startApp()
        app.waitFor("Chelsea")
        // The application shadow queues the activities the app started. nextStartedActivity
        // removes one per call, so each assertion consumes one start.
        val started = shadowOf(RuntimeEnvironment.getApplication())
        app.run(ChromeTabNavCmd("https://example.org/tab"))
        val tab = started.nextStartedActivity
        assertEquals("https://example.org/tab", tab.dataString)
        // EXTRA_SESSION marks the intent as a Custom Tabs launch.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        app.run(ExternalLinkNavCmd("https://example.org/ext"))
        // With no browser installed yet, an external link also falls back to a Custom Tab.
        assertTrue(started.nextStartedActivity.hasExtra(CustomTabsIntent.EXTRA_SESSION))

        // Once an https VIEW handler exists, the same external link becomes a plain VIEW intent
        // without the session extra.
        install("browser", IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") })
        app.run(ExternalLinkNavCmd("https://example.org/ext"))
        val view = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertFalse(view.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        install("chooser", IntentFilter(Intent.ACTION_CHOOSER))
        // withIntentChooser wraps the browser intent in ACTION_CHOOSER, which resolves only
        // because the fake chooser is installed.
        app.run(UrlNavCmd("https://example.org/any", WebDisplayType.BROWSER, withIntentChooser = true))
        assertEquals(Intent.ACTION_CHOOSER, started.nextStartedActivity.action)

        app.run(UrlNavCmd("https://example.org/in-app", WebDisplayType.WEB_VIEW))
        assertEquals("com.work.app.ui.webFlow.WebViewFragment", app.destination())
        assertEquals("https://example.org/in-app", shadowOf(app.viewOf(WebView::class.java)!!).lastLoadedUrl)
        // A web-view display opens inside the app. The queue is empty here because the earlier
        // assertions popped every start.
        assertNull(started.nextStartedActivity)
    }

    /** An intent: link in a page goes to the chooser as a browsable intent without the component the page named. */
    @Test
    fun anIntentLinkInAPageStartsItsActivity() {
        val app = startApp(Intent().putExtra("push_url", "https://pages.sportsbook.example/30/ru/1"))
        shadowOf(Looper.getMainLooper()).idle()
        val webView = app.viewOf(WebView::class.java)!!
        install("chooser", IntentFilter(Intent.ACTION_CHOOSER))
        // An intent: URI in Android's #Intent;…;end form, naming the scheme zxing, a package and
        // an explicit component.
        val link = "intent://scan/#Intent;scheme=zxing;package=org.zxing;component=org.zxing/.Scan;end"
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(link)))
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real target in EXTRA_INTENT.
        val target = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("zxing://scan/", target.dataString)
        // The page's package is kept, but the component is dropped and BROWSABLE is added, so the
        // target can resolve only to browsable activities of that package.
        assertEquals("org.zxing", target.`package`)
        assertNull(target.component)
        assertTrue(target.hasCategory(Intent.CATEGORY_BROWSABLE))
    }
}
