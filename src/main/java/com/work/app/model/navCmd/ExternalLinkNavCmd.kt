/*
 * Opens a fixed url through the web display type resolver, asking for the browser display type.
 * Calls made with a fragment go through that fragment's activity.
 */
package com.work.app.model.navCmd

import android.app.Activity

import androidx.fragment.app.Fragment

import com.work.app.model.WebDisplayType

class ExternalLinkNavCmd(
    private val url: String
) : AbstractNavCmd() {
    override val uniqueLabel: String = "External link"

    override fun description() = "With url = $url"

    override fun executeWithFragment(fragment: Fragment?, args: Map<String, Any?>) =
        executeWithActivity(fragment?.activity, args)

    override fun executeWithActivity(activity: Activity?, args: Map<String, Any?>): Boolean {
        // The result is true whenever an activity exists, whatever resolve does, and false when
        // the activity is null.
        return activity?.let {
            defaultWebDisplayTypeResolver(args, it)
                .resolve(url, WebDisplayType.BROWSER, false)
            true
        } ?: false
    }
}
