/*
 * Registers a new WebAppInterface under the JavaScript name "webInterface" and observes its events
 * with a WebEventHandler. The observation is tied to the fragment's view lifecycle, so bind needs
 * the fragment's view to exist.
 */
package app.web

import android.webkit.WebView
import app.ui.base.BaseThemedFragment

object WebViewBinder {
    internal fun bind(
        view: WebView,
        fragment: BaseThemedFragment<*>,
        onClose: () -> Unit,
        onRefresh: () -> Unit
    ) {
        val webInterface = WebAppInterface()
        view.addJavascriptInterface(webInterface, "webInterface")

        webInterface.messageEvents.observe(
            fragment.viewLifecycleOwner,
            WebEventHandler(onClose, onRefresh, fragment, webInterface)
        )
    }
}
