/*
 * Navigation command that asks the web display resolver to show its URL as a Chrome tab.
 */
package com.work.app.model.navCmd

import android.app.Activity

import androidx.fragment.app.Fragment

import com.work.app.model.WebDisplayType

class ChromeTabNavCmd(
    private val url: String?,
) : AbstractNavCmd() {
    override val uniqueLabel = "Chrome tab (WebView ver 2)"

    override fun executeWithActivity(
        activity: Activity?,
        args: Map<String, Any?>,
    ): Any? {
        return if (activity != null) {
            // The URL may be null and is passed through unchanged; true means the resolver was
            // invoked, not that a page opened.
            defaultWebDisplayTypeResolver(args, activity).resolve(url, WebDisplayType.CHROME_TAB, false)
            true
        } else {
            false
        }
    }

    override fun executeWithFragment(
        fragment: Fragment?,
        args: Map<String, Any?>,
    ): Any? {
        return executeWithActivity(fragment?.activity, args)
    }
}
