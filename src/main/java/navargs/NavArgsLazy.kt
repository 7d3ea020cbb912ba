package navargs

import androidx.fragment.app.Fragment
import webview.WebViewArgs

/**
 * Reads a fragment's navigation arguments; passed to lazy so they are read on first access.
 * kind names the screen whose arguments are read: 1 is the web view screen.
 */
class NavArgsLazy(private val kind: Int, private val fragment: Fragment) : () -> WebViewArgs {

    override fun invoke(): WebViewArgs = when (kind) {
        1 -> WebViewArgs.fromBundle(fragment.requireArguments())
        else -> throw IllegalArgumentException("No navigation arguments of kind $kind")
    }
}
