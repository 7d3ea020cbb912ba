package directions

import android.os.Bundle
import com.work.app.R
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.WebViewBundle
import navigation.NavDirection

/**
 * The animated action to the web view screen, with the page in "webViewBundle" and the command's bundle in "mainNavCmdBundle".
 */
data class MatchApiWebViewDirection(
    val webViewBundle: WebViewBundle,
    val mainNavCmdBundle: MainNavCmdBundle
) : NavDirection {

    override val actionId: Int = R.id.action_global_webViewFragment

    override fun toBundle(): Bundle = Bundle().apply {
        putSerializable("webViewBundle", webViewBundle)
        putSerializable("mainNavCmdBundle", mainNavCmdBundle)
    }
}
