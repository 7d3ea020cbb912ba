/*
 * Closes the current screen like a back press. It pops the activity's navigation back stack and
 * finishes the activity if nothing can be popped. When there is no controller, it falls back to
 * the activity's own back handling.
 */
package com.work.app.model.navCmd

import android.app.Activity
import androidx.fragment.app.Fragment
import app.ui.base.BaseActivity
import app.ui.common2.ContextUtils

object PopupNavCmd : AbstractNavCmd() {

    override fun executeWithActivity(activity: Activity?, args: Args): Boolean {
        if (activity == null) {
            return false
        }

        val mainActivity = activity as? BaseActivity
        val navController = mainActivity?.navController

        // A null cast (not a BaseActivity) and a BaseActivity without a controller both take the
        // plain back path.
        if (navController == null) {
            activity.onBackPressed()
        } else {
            ContextUtils.hideKeyboard(activity)
            // If the back stack cannot be popped, simply finish the activity
            if (!navController.popBackStack()) {
                (activity as BaseActivity).finish()
            }
        }

        return true
    }

    override fun executeWithFragment(fragment: Fragment?, args: Args): Boolean {
        // Fragments delegate to their host activity, so a detached fragment yields false.
        return executeWithActivity(fragment?.activity, args)
    }

    override val uniqueLabel: String = "Popup"

    override fun description(): String =
        "ATTENTION! This method can close the current screen (as if you clicked on the \"back\" button)"
}
