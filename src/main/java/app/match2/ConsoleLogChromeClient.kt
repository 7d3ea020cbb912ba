/*
 * Routes each web page console message into the app logger under one tag, with its level, text and
 * source, then defers to the default handling.
 */
package app.match2

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.work.app.model.logger

class ConsoleLogChromeClient : WebChromeClient() {
    override fun onConsoleMessage(message: ConsoleMessage?) : Boolean {
        message?.let {
            logger.log(
                "level = ${it.messageLevel()}, message = ${it.message()}, source_id = ${it.sourceId()}",
                "WEB_VIEW_DEBUG_TAG"
            )
        }
        return super.onConsoleMessage(message)
    }
}
