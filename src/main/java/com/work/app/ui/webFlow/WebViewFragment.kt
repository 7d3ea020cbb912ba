/*
 * A navigation fragment whose title and nav command bundle are read from its navigation arguments,
 * which load lazily on first use. Its view model is resolved through Koin, using parameters built
 * from this fragment.
 */
package com.work.app.ui.webFlow

import com.work.app.model.MainNavCmdBundle
import com.work.app.model.textWrapper.TextWrapper
import navargs.NavArgsLazy
import navigation.BaseNavFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import webview.AnalyticsScreen
import webview.WebToolbarAction
import webview.WebViewArgs
import webview.WebViewModelParams

internal class WebViewFragment : BaseNavFragment() {

    val toolbarAction by lazy(WebToolbarAction(this))
    private val navArgs: WebViewArgs by lazy(NavArgsLazy(1, this))

    override val viewModel: AnalyticsScreen by viewModel(parameters = WebViewModelParams(this))

    override val titleText: TextWrapper get() = navArgs.content.title
    /**
     * When the arguments carry no bundle, MainNavCmdBundle.webView is used.
     */
    override val navCmdBundle: MainNavCmdBundle get() = navArgs.mainNavCmdBundle ?: MainNavCmdBundle.webView
}
