/*
 * Fades the web view and progress indicator against each other on page start and finish, sharing a
 * first-load flag with the owning fragment.
 */
package app.match2

import app.ui.binding.MatchDetailBinding
import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.work.app.ui.matchFlow.MatchFragment
import app.ui.common2.animateAlpha

/**
 * Shows the progress indicator while a page loads and clears the history after the first load.
 */
internal class MatchWebViewClient(
    private val binding: MatchDetailBinding,
    private val fragment: MatchFragment
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        binding.progressIndicator.animateAlpha(1f)
        binding.webView.animateAlpha(0f)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // The flag lives on the fragment, so only the first finished page of that fragment clears
        // history.
        if (fragment.firstLoad) {
            view?.clearHistory()
            fragment.firstLoad = false
        }
        super.onPageFinished(view, url)
        // Writes the cookies held in memory to persistent storage before the content is shown
        // again.
        CookieManager.getInstance().flush()
        binding.progressIndicator.animateAlpha(0f)
        binding.webView.animateAlpha(1f)
    }
}
