/*
 * Opens a url through a web display type resolver created from the call arguments and the
 * activity, passing the chosen display type and the intent-chooser flag.
 */
package com.work.app.model.navCmd

import android.app.Activity
import androidx.fragment.app.Fragment
import com.work.app.model.WebDisplayType

class UrlNavCmd(
    private val url: String,
    private val webDisplayType: WebDisplayType,
    private val withIntentChooser: Boolean = false,
) : AbstractNavCmd() {
    /**
     * Returns false only when there is no activity; after resolve returns, success is always
     * reported.
     */
    override fun executeWithActivity(activity: Activity?, args: Map<String, Any?>): Boolean {
        if (activity == null) return false
        // A resolver is built on each call, so it always sees the current args and activity.
        val webDisplayTypeResolver = defaultWebDisplayTypeResolver(args, activity)
        webDisplayTypeResolver.resolve(url, webDisplayType, withIntentChooser)
        return true
    }

    /**
     * A null fragment, or one without a host activity, returns false.
     */
    override fun executeWithFragment(fragment: Fragment?, args: Map<String, Any?>) =
        executeWithActivity(fragment?.activity, args)

    override val uniqueLabel: String = "Url (with resolver)"
    override fun description() = "With url = $url\nWith opening = $webDisplayType"
}
