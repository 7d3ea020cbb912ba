/*
 * Declares one method, getWebView, that returns a ScrollStateStore.
 */
package app.web

import state.ScrollStateStore

interface WebViewProvider {
    fun getWebView(): ScrollStateStore
}
