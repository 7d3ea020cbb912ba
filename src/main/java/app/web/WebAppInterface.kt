/*
 * Receives strings sent from page JavaScript and turns them into WebEvent values on a LiveData.
 * "close" and "refresh" map to fixed events, and any other text is parsed as JSON for a non-empty
 * "deeplink" field.
 */
package app.web

import android.webkit.JavascriptInterface
import androidx.lifecycle.MutableLiveData
import com.work.app.model.logger
import org.json.JSONObject
import util.StringUtils

class WebAppInterface {

    val messages = MutableLiveData<WebEvent?>(null)
    /**
     * The same LiveData instance as messages, exposed under a second name.
     */
    val messageEvents: MutableLiveData<WebEvent?> = messages

    @JavascriptInterface
    fun onMessage(message: String?): Boolean {
        logger.log("message from JS = $message", "WebAppInterface")
        if (message == null) return true
        // postValue is used because JavascriptInterface calls arrive off the main thread.
        if (message == "close") messages.postValue(WebEvent.Close)
        else if (message == "refresh") messages.postValue(WebEvent.Refresh)
        else try {
            JSONObject(message).optString("deeplink").let {
                if (StringUtils.isEmpty(it)) null else it
            }?.let { deepLink -> messages.postValue(WebEvent.DeepLink(deepLink)) }
        } catch (e: Throwable) {
            // Messages that cannot be parsed are ignored.
        }
        // Returns true on every path, including null and unparsable input.
        return true
    }
}
