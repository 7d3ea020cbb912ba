/*
 * Builds its views in code instead of inflating a layout and hands them to BaseWebFragment through
 * overridden properties. Subclasses supply the view model, title and navigation bundle, and the
 * base class reads them back as webViewModel, textWrapper and mainNavCmdBundle. webView and
 * progressBar follow binding, so they are null whenever no binding is held. Content is loaded in
 * onBindingCreated, after the base class's own setup has run.
 */
package navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseWebFragment
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.WebContent
import com.work.app.model.textWrapper.TextWrapper
import com.work.app.other.StringTransformer
import org.koin.core.component.inject
import webview.AnalyticsScreen

/**
 * Web screen reached by navigation: title bar on top, a progress bar under it and the WebView
 * below, which loads the content of the view model's WebViewBundle once the views exist.
 */
internal abstract class BaseNavFragment : BaseWebFragment<BaseNavFragment.WebBinding>() {

    /**
     * A ViewBinding built by hand over the views that createBinding makes; getRoot returns the
     * vertical LinearLayout.
     */
    class WebBinding(
        private val root: LinearLayout,
        val toolbarContainer: FrameLayout,
        val progressBar: ProgressBar,
        val webView: WebView,
    ) : ViewBinding {
        override fun getRoot(): View = root
    }

    abstract val viewModel: AnalyticsScreen
    abstract val titleText: TextWrapper
    abstract val navCmdBundle: MainNavCmdBundle

    // Holds the pages that WebContent.CachedHtml refers to by id.
    private val htmlCache: StringTransformer by inject()

    override val webViewModel: AnalyticsScreen get() = viewModel
    override val textWrapper: TextWrapper get() = titleText
    override val mainNavCmdBundle: MainNavCmdBundle get() = navCmdBundle
    override val webView: WebView? get() = binding?.webView
    override val progressBar: ProgressBar? get() = binding?.progressBar

    /**
     * Gives the base class the toolbar container; the cast holds because createBinding here always
     * returns a WebBinding.
     */
    override fun createFrameLayout(binding: ViewBinding): FrameLayout = (binding as WebBinding).toolbarContainer

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): WebBinding {
        val context = layoutInflater.context
        val toolbarContainer = FrameLayout(context)
        // The horizontal style makes it draw as a bar, and with max set to 100 a progress value
        // from 0 to 100 fills it exactly.
        val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        val webView = WebView(context)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbarContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(progressBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // A height of 0 with weight 1 gives the WebView all the height left after the toolbar
            // and progress bar take their wrap-content heights.
            addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        return WebBinding(root, toolbarContainer, progressBar, webView)
    }

    /**
     * Only the toolbar container gets the configured background; the progress bar and the WebView
     * keep their own.
     */
    override fun createViewBackgroundModels(config: ColorConfig, binding: WebBinding) =
        createViewBackgrounds(arrayOf<View>(binding.toolbarContainer), config)

    override fun onBindingCreated(binding: WebBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        // An unknown cache id leaves the page empty.
        when (val content = viewModel.webViewBundle.webContent) {
            is WebContent.Url -> binding.webView.loadUrl(content.url)
            is WebContent.Html -> binding.webView.loadDataWithBaseURL(null, content.html, "text/html", "UTF-8", null)
            is WebContent.CachedHtml -> htmlCache.transform(content.cacheId)?.let {
                binding.webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
            }
            null -> Unit
        }
    }
}
