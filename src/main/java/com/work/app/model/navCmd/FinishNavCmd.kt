/*
 * Finishes the current activity; a call made with a fragment finishes that fragment's host
 * activity. The result is false only when there is no activity.
 */
package com.work.app.model.navCmd

import android.app.Activity

import androidx.fragment.app.Fragment

object FinishNavCmd : AbstractNavCmd() {
    override val uniqueLabel: String = "Close current screen"

    override fun description() = "ATTENTION! Current screen will be closed without the possibility of returning"

    override fun executeWithFragment(fragment: Fragment?, args: Map<String, Any?>) =
        executeWithActivity(fragment?.activity, args)

    override fun executeWithActivity(activity: Activity?, args: Map<String, Any?>) =
        activity?.let { a ->
            a.finish()
            true
        } ?: false
}
