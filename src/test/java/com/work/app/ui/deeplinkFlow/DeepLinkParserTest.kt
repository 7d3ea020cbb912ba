/*
 * Parses links with DeepLinkHandler and reads back what each resulting command carries. From a
 * MainNavCmd it reads the sportId int in its bundle. From a TalleNixNavCmd it reads the
 * TalleNixParameters entries as (sport id, live flag, championship id) triples. From a
 * WebViewNavCmd it reads the WebContent. The casts make a link that parses to a different command
 * fail with ClassCastException.
 */
package com.work.app.ui.deeplinkFlow

import android.net.Uri
import app.deeplink2.DeepLinkHandler
import com.work.app.AppJobTest
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.TalleNixParameters
import com.work.app.model.WebContent
import com.work.app.model.navCmd.IsEnabledGlobalLogNavCmd
import com.work.app.model.navCmd.LineNavCmd
import com.work.app.model.navCmd.LiveMatchesNavCmd
import com.work.app.model.navCmd.MainNavCmd
import com.work.app.model.navCmd.SearchMatchesNavCmd
import com.work.app.model.navCmd.TalleNixNavCmd
import com.work.app.model.navCmd.WebViewNavCmd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The links the app knows (app/deeplink2 functions) become their nav commands with the link's parameters. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkParserTest : AppJobTest() {
    /**
     * Lazy, so the handler is built on first use inside a test rather than when the class is
     * constructed.
     */
    private val parser by lazy { DeepLinkHandler(RuntimeEnvironment.getApplication()) }

    private fun parse(link: String) = parser.parse(Uri.parse(link))

    private fun sportId(link: String) = (parse(link) as MainNavCmd).createBundle(MainNavCmdBundle.webView)!!.getInt("sportId")

    private fun champEntries(link: String) =
        ((parse(link) as TalleNixNavCmd).createBundle(MainNavCmdBundle.webView).getSerializable("talleNixParameters") as TalleNixParameters)
            .entries.map { Triple(it.sport.id, it.isLive, it.championship.id) }

    private fun content(link: String) = (parse(link) as WebViewNavCmd).webViewBundle.webContent

    @Test
    fun screenLinksCarryTheirSportTabAndChampionship() {
        assertTrue(parse("com.work.app://line?sportID=3") is LineNavCmd)
        assertEquals(3, sportId("com.work.app://line?sportID=3"))
        // A line link with champID yields a single non-live entry.
        assertEquals(listOf(Triple(1, false, 101L)), champEntries("com.work.app://line?sportID=1&champID=101"))

        assertTrue(parse("com.work.app://live?tab=sport&id=2") is LiveMatchesNavCmd)
        // With tab=sport the id parameter gives the sport; with tab=top, id is ignored and sportID
        // is used; a bare live link gives -1.
        assertEquals(2, sportId("com.work.app://live?tab=sport&id=2&sportID=3"))
        assertEquals(3, sportId("com.work.app://live?tab=top&id=2&sportID=3"))
        assertEquals(-1, sportId("com.work.app://live"))

        // With both ids, the live entry comes before the line entry; with liveChampID alone there
        // is only the live entry.
        assertEquals(listOf(Triple(1, true, 102L), Triple(1, false, 101L)),
            champEntries("com.work.app://championship?sportID=1&lineChampID=101&liveChampID=102"))
        assertEquals(listOf(Triple(1, true, 102L)), champEntries("com.work.app://championship?sportID=1&liveChampID=102"))

        assertTrue(parse("com.work.app://search") is SearchMatchesNavCmd)
        // The log links compare by equality and carry 1000L with an on or off flag.
        assertEquals(IsEnabledGlobalLogNavCmd(1000L, true), parse("com.work.app://log_on"))
        assertEquals(IsEnabledGlobalLogNavCmd(1000L, false), parse("com.work.app://log_off"))
    }

    @Test
    fun webLinksAndUnknownLinksOpenTheWebView() {
        // Everything after url= is kept, including the target's own "?b=1" query.
        assertEquals(WebContent.Url("https://example.org/a?b=1"), content("com.work.app://web?url=https://example.org/a?b=1"))
        // The html parameter is percent-decoded into the page's HTML.
        assertEquals(WebContent.Html("<b>Hi</b>"), content("com.work.app://web?html=%3Cb%3EHi%3C%2Fb%3E"))
        assertEquals(WebContent.Html("Hello page"), content("com.work.app://web?base64html=SGVsbG8gcGFnZQ=="))
        // A plain https link outside the app's scheme becomes a URL for the web view.
        assertEquals(WebContent.Url("https://example.org/promo/today"), content("https://example.org/promo/today"))
    }
}
