/*
 * Recreates the host activity of the given activity or fragment, reporting false only when there
 * is no activity.
 */
package com.work.app.model.navCmd

import android.app.Activity
import androidx.fragment.app.Fragment

object RecreateNavCmd : AbstractNavCmd() {
    override fun executeWithActivity(activity: Activity?, args: Args): Boolean {
        if (activity == null) {
            return false
        }
        // Any exception from recreate is swallowed, so the command still returns true.
        try {
            activity.recreate()
        } catch (e: Exception) {
        }
        return true
    }

    override fun executeWithFragment(fragment: Fragment?, args: Args): Boolean {
        return executeWithActivity(fragment?.activity, args)
    }

    override val uniqueLabel: String = "Recreate screen"
}
