package app.ui.base

/**
 * The first WebView of a process resets the app locale; BaseActivity builds one once, clears this
 * flag and re-applies the Lingver locale.
 */
object WebViewLocaleFix {
    var pending: Boolean = true
}
