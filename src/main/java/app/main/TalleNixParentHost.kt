package app.main

import android.app.Activity
import com.work.app.model.navCmd.WebViewNavCmd

/**
 * The web-view opener of ActivityWithArgs: opens the url (null opens an empty page) in the app's
 * web view screen, passing on the command's args.
 */
class TalleNixParentHost(
    private val activity: Activity,
    private val args: Map<String, Any?>,
) : (String?) -> Unit {
    override fun invoke(url: String?) {
        WebViewNavCmd(url = url).execute(activity, args)
    }
}
