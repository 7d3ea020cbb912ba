package app.ui.base

import android.net.Uri
import com.work.app.model.KoinHelper

/**
 * Turns a link into the navigation command the deep-link parser makes of it and runs that command
 * on the activity with the given extras.
 */
class DeepLinkRouter(private val activity: BaseActivity) {

    /**
     * Returns false only when there is no link, so the caller handles the event itself.
     */
    fun parse(extras: Map<String, Any>, uri: Uri?): Boolean {
        uri ?: return false
        val navCmd = KoinHelper.deepLinkAnalyzer.parse(uri)
        navCmd.execute(activity, extras)
        return true
    }
}
