/*
 * Closed set of web view sources: nothing, a URL, raw HTML, or a saved Bundle.
 */
package com.work.app.model

import android.os.Bundle

sealed class WebViewState {

    data object Empty : WebViewState()

    data class StateUrl(val url: String) : WebViewState()

    data class StateHtml(val html: String) : WebViewState()

    data class StateBundle(val state: Bundle) : WebViewState()

}
