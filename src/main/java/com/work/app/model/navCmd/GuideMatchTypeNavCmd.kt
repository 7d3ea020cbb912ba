/*
 * Shows the match type guide as a dialog and tells it which screen opened it. A fragment shows the
 * guide in its child fragment manager, and an activity in the manager found for it. With no
 * manager, nothing is shown and the result is false.
 */
package com.work.app.model.navCmd

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.work.app.model.Screen
import app.ui.guidematchtype.GuideMatchTypeFragment
import app.ui.common2.findFragmentManager
import app.ui.common2.getChildManager

class GuideMatchTypeNavCmd(
    private val fromScreen: Screen
) : AbstractNavCmd() {
    override val uniqueLabel: String = "Dialog. Guide for match type"

    private fun concreteExecute(fragmentManager: FragmentManager?): Boolean {
        fragmentManager?.let {
            GuideMatchTypeFragment().apply {
                arguments = Bundle().apply {
                    // putSerializable requires Screen to be Serializable, and the guide is tagged
                    // with its full class name.
                    putSerializable("from_screen", fromScreen)
                }
            }.show(it, GuideMatchTypeFragment::class.java.name)
            return true
        }
        return false
    }

    override fun executeWithActivity(activity: Activity?, args: Map<String, Any?>) =
        concreteExecute(activity.findFragmentManager())

    override fun executeWithFragment(fragment: Fragment?, args: Map<String, Any?>) =
        concreteExecute(fragment.getChildManager())
}
