/*
 * Shows the help bottom sheet with no arguments, from a fragment's child manager or from the
 * manager found for an activity. It is a single object with no state of its own.
 */
package com.work.app.model.navCmd

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.help.HelpBottomSheet
import app.ui.common2.findFragmentManager
import app.ui.common2.getChildManager

object HelpOfUserNavCmd : AbstractNavCmd() {
    override val uniqueLabel: String = "Help of user dialog"

    private fun concreteExecute(fragmentManager: FragmentManager): Boolean {
        // The sheet is tagged by its simple class name. The result is true once show is called,
        // and false comes only from a missing manager in the callers below.
        HelpBottomSheet().show(fragmentManager, HelpBottomSheet::class.java.simpleName)
        return true
    }

    override fun executeWithFragment(fragment: Fragment?, args: Map<String, Any?>): Boolean {
        return fragment.getChildManager()?.let { concreteExecute(it) } ?: false
    }

    override fun executeWithActivity(activity: Activity?, args: Map<String, Any?>): Boolean {
        return activity.findFragmentManager()?.let { concreteExecute(it) } ?: false
    }
}
