/*
 * Turns a media Link into a navigation command chosen by its link type. Koin supplies a
 * DeepLinkParser, which is fetched only when a deep link is mapped.
 */
package app.core.factory

import app.nav.spec.DeepLinkParser
import app.ui.common2.parseUri
import com.work.app.R
import com.work.adminapi.model.media.Link
import com.work.adminapi.model.media.LinkType
import com.work.app.model.navCmd.AbstractNavCmd
import com.work.app.model.navCmd.ExternalLinkNavCmd
import com.work.app.model.navCmd.WebViewNavCmd
import com.work.app.model.textWrapper.toTextWrapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object LinkNavCmdMapper : KoinComponent {

    /**
     * A null link gives null, and so does a deep link whose parsed result is not an
     * AbstractNavCmd, because the as? cast yields null.
     */
    fun toNavCmd(link: Link?, title: String): AbstractNavCmd? {
        return link?.let {
            when (link.type) {
                LinkType.DEEP_LINK -> get<DeepLinkParser>().parse(link.value.parseUri()) as? AbstractNavCmd
                LinkType.WEB_VIEW -> toWebViewNavCmd(link.value, title)
                LinkType.EXTERNAL -> ExternalLinkNavCmd(link.value)
            }
        }
    }

    /**
     * A blank title such as "  " falls back to the default web view title resource.
     */
    private fun toWebViewNavCmd(url: String, title: String): WebViewNavCmd {
        return if (title.isNotBlank()) {
            WebViewNavCmd(url, title = title.toTextWrapper())
        } else {
            WebViewNavCmd(url, title = R.string.text_default_webview_title.toTextWrapper())
        }
    }
}
