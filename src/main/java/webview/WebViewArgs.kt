package webview

import android.os.Bundle
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.WebViewBundle

/**
 * Arguments of the web view screen, as WebViewNavCmd.createBundle writes them: the required
 * "webViewBundle" (the content) and "mainNavCmdBundle".
 */
class WebViewArgs {
    val arguments = HashMap<String, Any?>()

    val content: WebViewBundle
        get() = arguments["webViewBundle"] as WebViewBundle

    val mainNavCmdBundle: MainNavCmdBundle?
        get() = arguments["mainNavCmdBundle"] as MainNavCmdBundle?

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewArgs {
            val args = WebViewArgs()
            bundle.classLoader = WebViewArgs::class.java.classLoader
            if (!bundle.containsKey("webViewBundle")) {
                throw IllegalArgumentException("Required argument \"webViewBundle\" is missing and does not have an android:defaultValue")
            }
            val webViewBundle = bundle.get("webViewBundle") as WebViewBundle?
                ?: throw IllegalArgumentException("Argument \"webViewBundle\" is marked as non-null but was passed a null value.")
            args.arguments["webViewBundle"] = webViewBundle
            args.arguments["mainNavCmdBundle"] = bundle.get("mainNavCmdBundle") as MainNavCmdBundle?
            return args
        }
    }
}
