/*
 * Shows the theme and navigation style guide as a dialog and passes it the screen that opened it.
 * A fragment uses its child fragment manager, and an activity uses the manager found for it. With
 * no manager, nothing is shown and the result is false.
 */
package com.work.app.model.navCmd

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.work.app.model.Screen
import app.ui.guide.GuideThemeAndNavStyleFragment
import app.ui.common2.findFragmentManager
import app.ui.common2.getChildManager

class GuideThemeAndNavStyleNavCmd(
    private val fromScreen: Screen
) : AbstractNavCmd() {
    override val uniqueLabel: String = "Dialog. Guide for theme and navigation style"

    private fun concreteExecute(fragmentManager: FragmentManager?): Boolean {
        fragmentManager?.let {
            GuideThemeAndNavStyleFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("from_screen", fromScreen)
                }
            }.show(it, GuideThemeAndNavStyleFragment::class.java.simpleName)
            return true
        }
        return false
    }

    override fun executeWithActivity(activity: Activity?, args: Map<String, Any?>) =
        concreteExecute(activity.findFragmentManager())

    override fun executeWithFragment(fragment: Fragment?, args: Map<String, Any?>) =
        concreteExecute(fragment.getChildManager())
}
