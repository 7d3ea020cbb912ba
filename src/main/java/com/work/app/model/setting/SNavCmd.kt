/*
 * Base for setting commands: both navigation entry points pass an activity to execute and ignore
 * args.
 */
package com.work.app.model.setting

import android.app.Activity
import androidx.fragment.app.Fragment
import com.work.app.model.navCmd.AbstractNavCmd

sealed class SNavCmd : AbstractNavCmd() {

    /**
     * Returns true once execute has returned.
     */
    final override fun executeWithActivity(activity: Activity?, args: Map<String, Any?>): Any? {
        execute(activity)
        return true
    }

    final override fun executeWithFragment(fragment: Fragment?, args: Map<String, Any?>): Any? {
        // A null fragment passes a null activity.
        execute(fragment?.activity)
        return true
    }

    abstract fun execute(activity: Activity?)
}
