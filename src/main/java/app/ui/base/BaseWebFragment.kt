/*
 * Base for fragments that show a page in a WebView under a themed title bar. After the themed
 * binding steps, onBindingCreated turns on JavaScript and DOM storage and sets two clients. The
 * WebViewClient swaps responses for URLs denied by the view model's current restrictions and sends
 * non-web links to other apps. The chrome client drives the progress bar, logs console output and
 * opens the system file chooser, whose result returns through an activity result launcher to the
 * callback it stored on the fragment. Back presses step through web history, and the web view
 * follows the fragment's pause, resume and view destruction.
 */
package app.ui.base

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieSyncManager
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.ui.common2.ViewBinder
import app.ui.common2.parseUri
import app.web.ActivityHolder
import app.web.WebViewBinder
import com.work.app.model.WebResourceResponseCreator
import com.work.app.model.logger
import com.work.app.ui.mainFlow.MainActivity
import com.work.app.model.textWrapper.TextWrapper
import navigation.Navigator
import webview.AnalyticsScreen

internal abstract class BaseWebFragment<T: ViewBinding> : BaseThemedFragment<T>() {
    /**
     * Holds the fragment so a file chooser request can store its callback there and start the
     * fragment's launcher.
     */
    class ProgressChromeClient(
        private val bar: ProgressBar,
        private val fragment: BaseWebFragment<*>,
    ) : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // The bar is hidden only at 100, so it shows again when a new load reports lower
            // progress.
            val visible = newProgress != 100

            ViewBinder.setVisible(bar, visible)

            if (newProgress != bar.progress) {
                // The animated setProgress overload exists from API 24 on; older versions set the
                // value directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    bar.setProgress(newProgress, true)
                } else {
                    bar.progress = newProgress
                }
            }
        }

        override fun onConsoleMessage(msg: ConsoleMessage?): Boolean {

            msg?.run {
                logger.log(
                    message = buildString {
                        append("level = ")
                        append(messageLevel())
                        append(", message = ")
                        append(message())
                        append(", source_id = ")
                        append(sourceId())
                    },
                    tag = "WEB_VIEW_DEBUG_TAG",
                )
            }
            // Logging does not consume the message; the super result decides whether WebView also
            // reports it.
            return super.onConsoleMessage(msg)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {

            // Without params there is no intent to launch, so the default handling applies.
            val params = fileChooserParams ?: return super.onShowFileChooser(
                webView,
                filePathCallback,
                null,
            )

            // The callback is kept on the fragment and answered later by fileChooserLauncher;
            // returning true tells WebView the request is being handled.
            fragment.filePathCallback = filePathCallback
            fragment.fileChooserLauncher.launch(params.createIntent())
            return true
        }
    }

    override fun getViewModel(): BaseViewModel = webViewModel

    abstract val textWrapper: TextWrapper

    abstract fun createFrameLayout(binding: ViewBinding): FrameLayout

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the fragment is created. parseResult turns the result code and data into the chosen
     * Uris, or null when nothing was chosen; with no stored callback the result is dropped.
     */
    private val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        it.run {
            val filePathCallback = filePathCallback ?: return@run
            filePathCallback.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    /* resultCode = */ resultCode,
                    /* data = */ data,
                )
            )
        }
    }

    // Set when a response was replaced, so the history is cleared once the page has finished.
    private var clearHistoryPending = true

    /**
     * If either property is null, onBindingCreated skips all web view setup.
     */
    abstract val webView: WebView?
    abstract val progressBar: ProgressBar?

    private var urlHandler: ActivityHolder? = null

    protected abstract val webViewModel: AnalyticsScreen

    override fun onBindingCreated(binding: T, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        val webView = webView ?: return
        val progressBar = progressBar ?: return
        // Left null when no activity is attached, which turns off the custom link handling in
        // shouldOverrideUrlLoading.
        urlHandler = activity?.let { ActivityHolder(it) }
        webView.setBackgroundColor(Color.TRANSPARENT)

        WebViewBinder.bind(
            view = webView,
            fragment = this,
            onClose = { activity?.onBackPressedDispatcher?.onBackPressed() },
            onRefresh = webView::reload,
        )

        webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadsImagesAutomatically = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            requestFocus(View.FOCUS_DOWN)
        }


        webView.webViewClient = object : WebViewClient() {

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?,
            ): WebResourceResponse? {

                // WebView calls this off the main thread for every resource, not only page
                // navigations.
                val string = request?.url?.toString()
                logger.log(
                    message = "url = $string",
                    tag = "WEB_VIEW_DEBUG_TAG",
                )
                webViewModel.wannaLogUrl(string)

                // The first restriction that denies the URL supplies the replacement body; no
                // current check means no restrictions, and with no match super's result lets the
                // request load normally.
                val replacement = (webViewModel.currentJsCheck?.restrictions ?: emptyList()).firstOrNull {
                    it.isDenied(string)
                }?.also {

                    logger.log(
                        message = "denied url = $string, replace response",
                        tag = "WEB_VIEW_DEBUG_TAG",
                    )

                    // Flagged so the next onPageFinished wipes the back history, including entries
                    // from before the denied load.
                    clearHistoryPending = true

                } ?: return super.shouldInterceptRequest(view, request)

                return WebResourceResponseCreator.create(replacement)
            }


            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                logger.log(
                    message = "url = ${request?.url}",
                    tag = "WEB_VIEW_DEBUG_TAG",
                )
                // The block yields true when the link was sent elsewhere; false, or null when
                // there is no urlHandler, leaves loading to WebView.
                val handled = urlHandler?.run handler@{
                    val string = request?.url?.toString()
                    logger.log(
                        message = "try handle url = ${string}",
                        tag = "WEB_VIEW_DEBUG_TAG",
                    )

                    val activity = activity ?: return@handler false

                    if (string.isNullOrBlank()) return@handler false

                    if (activity is MainActivity) {
                        runCatching {
                            // A link whose scheme equals the app's package name goes to the in-app
                            // deep link handler; any exception here is swallowed and the later
                            // checks run.
                            if (string.parseUri()?.scheme == activity.packageName && activity.getDeepLinkHandler().parse(emptyMap(), string.parseUri())) {
                                return@handler true
                            }
                        }
                    }

                    // Example: an http or https link is left for WebView to load, while other
                    // schemes go on to the intent parsing below.
                    if (URLUtil.isNetworkUrl(string)) return@handler false

                    runCatching {

                        logger.log(
                            message = "try create intent for $string",
                            tag = "WEB_VIEW_DEBUG_TAG",
                        )

                        // Parsing is tried as an intent: URI, then with no flags, then as an
                        // android-app: URI; the first that parses is used and each failure is
                        // logged.
                        var intent = runCatching {
                            Intent.parseUri(
                                string,
                                Intent.URI_INTENT_SCHEME,
                            )
                        }.onFailure {
                            it.run {
                                logger.log(
                                    message = this,
                                    tag = "WEB_VIEW_DEBUG_TAG",
                                )
                            }
                        }.getOrNull()

                        if (intent == null) {

                            intent = runCatching {
                                Intent.parseUri(
                                    string,
                                    0,
                                )
                            }.onFailure {
                                it.run {
                                    logger.log(
                                        message = this,
                                        tag = "WEB_VIEW_DEBUG_TAG",
                                    )
                                }
                            }.getOrNull()
                                ?: run {
                                    runCatching {
                                        Intent.parseUri(
                                            string,
                                            Intent.URI_ANDROID_APP_SCHEME,
                                        )
                                    }.onFailure {
                                        it.run {
                                            logger.log(
                                                message = this,
                                                tag = "WEB_VIEW_DEBUG_TAG",
                                            )
                                        }
                                    }.getOrNull()
                                }
                                ?: return@handler false
                        }

                        // The browsable category and the cleared component and selector limit the
                        // intent to activities that accept links from a browser, rather than a
                        // target named in the URI.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null

                        logger.log(
                            message = intent,
                            tag = "WEB_VIEW_DEBUG_TAG",
                        )

                        // The intent goes out wrapped in a chooser; when resolveActivity finds
                        // nothing, false is returned and WebView handles the URL itself.
                        return@handler Intent.createChooser(intent, null).run {
                            resolveActivity(activity.packageManager) ?: return@handler false
                            activity.startActivity(this)
                            true
                        }


                    }

                        .onFailure {
                            it.run {
                                logger.log(
                                    message = this,
                                    tag = "WEB_VIEW_DEBUG_TAG",
                                )
                            }
                        }

                    // Reached only when something above threw; the error has been logged and
                    // WebView keeps the URL.
                    return@handler false
                }

                if (handled == true) {

                    logger.log(
                        message = "handled2 url = ${request?.url}",
                        tag = "WEB_VIEW_DEBUG_TAG",
                    )

                    // The link was handed off, so WebView stops loading and true keeps it from
                    // loading the URL.
                    view?.stopLoading()
                    return true
                }

                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {

                // Starts true, so history is also cleared after the first page finishes.
                if (clearHistoryPending) {
                    view?.clearHistory()
                    clearHistoryPending = false
                }

                super.onPageFinished(view, url)
                // Cookies are flushed to storage after each finished page.
                CookieSyncManager.getInstance().sync()
            }
        }

        webView.webChromeClient = ProgressChromeClient(
            bar = progressBar,
            fragment = this,
        )
    }

    /**
     * Back handling: a web view with history goes back one page and reports true; otherwise the
     * result is false.
     */
    override fun isEnabled(): Boolean {
        val webView = webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    /**
     * The web view is destroyed here and must not be used after this point.
     */
    override fun onDestroyView() {
        webView?.destroy()
        super.onDestroyView()
    }

    override fun createNavigator(activity: FragmentActivity, binding: T): Navigator {
        // The title bar shows textWrapper in the fragment's own toolbar container.
        return createTitleBar(textWrapper, activity, createFrameLayout(binding))
    }
}
