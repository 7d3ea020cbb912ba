package webview

import androidx.fragment.app.Fragment
import com.work.app.model.WebViewBundle

/**
 * The content the web view fragment was opened with, read from its arguments; WebViewNavCmd
 * compares it to tell whether the same page is already shown.
 */
class WebToolbarAction(private val fragment: Fragment) : () -> WebViewBundle {

    override fun invoke(): WebViewBundle = WebViewArgs.fromBundle(fragment.requireArguments()).content
}
