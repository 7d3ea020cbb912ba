/*
 * Checks that the package manager routes a browsable VIEW intent with the app's scheme to
 * MainActivity. Starting the app with that intent lands on ChampMatchesFragment. A later intent
 * carrying a push_url extra then moves navigation to WebViewFragment, which loads that URL.
 */
package com.work.app.ui.deeplinkFlow

import android.app.Instrumentation
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.work.app.AppJobTest
import com.work.app.ui.mainFlow.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A link of the app's scheme resolves to it and opens the screen it names; a page link a push hands it while it runs opens the web view. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest : AppJobTest() {
    @Test
    fun aChampionshipLinkAtStartOpensTheChampionshipAndAPushUrlOpensItsPage() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("com.work.app://championship?sportID=1&lineChampID=101")).addCategory(Intent.CATEGORY_BROWSABLE)
        // MATCH_DEFAULT_ONLY accepts only activities whose filter also has CATEGORY_DEFAULT, so
        // this resolves the link the way an implicit start would.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)
        assertEquals(MainActivity::class.java.name, target?.activityInfo?.name)
        val app = startApp(link)
        // Waits until the championship's matches have loaded before the destination is read.
        app.waitFor("Liverpool")
        assertEquals("com.work.app.ui.champMatchesFlow.ChampMatchesFragment", app.destination())

        // callActivityOnNewIntent delivers the intent to the running activity; idle then runs the
        // resulting navigation before the destination is checked.
        Instrumentation().callActivityOnNewIntent(app.activity, Intent().putExtra("push_url", "https://example.org/news/today"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.work.app.ui.webFlow.WebViewFragment", app.destination())
        // The WebView's shadow records the last URL passed to loadUrl.
        assertEquals("https://example.org/news/today", shadowOf(app.viewOf(WebView::class.java)).lastLoadedUrl)
    }
}
