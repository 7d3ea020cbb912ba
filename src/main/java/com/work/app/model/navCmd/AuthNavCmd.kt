/*
 * Navigation command that starts AuthorizationActivity from the given activity or from a
 * fragment's host activity.
 */
package com.work.app.model.navCmd

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.work.authorization.ui.authorization_flow.AuthorizationActivity

class AuthNavCmd : AbstractNavCmd() {
    override val uniqueLabel = "Open authorization screen"

    override fun executeWithActivity(
        activity: Activity?,
        args: Map<String, Any?>,
    ): Any? {
        // Returns true once the activity is started and false when there is no activity, which
        // includes a fragment not attached to one.
        return if (activity != null) {
            activity.startActivity(
                Intent(
                    activity,
                    AuthorizationActivity::class.java
                )
            )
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
