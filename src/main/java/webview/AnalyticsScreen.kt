package webview

import app.filter2.JsCheckRunner
import app.ui.base.BaseViewModel
import com.work.app.model.Screen
import com.work.app.model.WebContent
import com.work.app.model.WebViewBundle
import com.work.jscheckerapi.model.JsCheck
import com.work.jscheckerapi.model.ReportEntry
import kotlinx.coroutines.launch

/**
 * View model of the web view screen. For URL content it asks jsCheckRunner for the page's
 * restrictions (currentJsCheck); while the answer asks for logging, every requested URL is kept
 * and the list is reported when the view model is cleared.
 */
class AnalyticsScreen(
    val webViewBundle: WebViewBundle,
    private val screen: Screen,
    private val jsCheckRunner: JsCheckRunner,
) : BaseViewModel() {

    // Read from the WebView's request thread, written from the coroutine.
    @Volatile
    var currentJsCheck: JsCheck? = null
        private set

    private val visitedUrls = ArrayList<ReportEntry>()

    init {
        val content = webViewBundle.webContent
        if (content is WebContent.Url) {
            launch {
                currentJsCheck = jsCheckRunner.check(content.url, screen)
            }
        }
    }

    /**
     * Called for every resource request; null URLs and URLs before the check answered are skipped.
     */
    fun wannaLogUrl(url: String?) {
        val jsCheck = currentJsCheck ?: return
        if (url == null || !jsCheck.needToLog) return
        synchronized(visitedUrls) {
            visitedUrls.add(ReportEntry(url, System.currentTimeMillis()))
        }
    }

    override fun onCleared() {
        currentJsCheck?.let { jsCheck ->
            jsCheckRunner.report(jsCheck, synchronized(visitedUrls) { ArrayList(visitedUrls) })
        }
        super.onCleared()
    }
}
