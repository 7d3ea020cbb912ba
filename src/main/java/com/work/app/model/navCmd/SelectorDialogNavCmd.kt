/*
 * Hides the keyboard, then shows a SelectorDialog configured by the given selector bundle on the
 * activity's fragment manager or the fragment's child manager.
 */
package com.work.app.model.navCmd

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.common2.ContextUtils
import app.ui.common2.findFragmentManager
import app.ui.common2.getChildManager
import app.ui.selectorFlow.SelectorDialog
import app.ui.selectorFlow.SelectorBundle as SelectorProvider

/**
 * The default label includes the selector bundle's simple class name, so different selector types
 * produce distinct labels.
 */
class SelectorDialogNavCmd(
    private val selectorBundle: SelectorProvider,
    override val uniqueLabel: String = "Dialog. Selector, class = ${selectorBundle::class.simpleName}"
) : AbstractNavCmd() {
    override fun executeWithActivity(activity: Activity?, args: Args): Boolean {
        ContextUtils.hideKeyboard(activity)
        return concreteExecute(activity.findFragmentManager())
    }

    override fun executeWithFragment(fragment: Fragment?, args: Args): Boolean {
        ContextUtils.hideKeyboard(fragment?.activity)
        return concreteExecute(fragment.getChildManager())
    }

    private fun concreteExecute(fragmentManager: FragmentManager?): Boolean {
        // The keyboard has already been hidden at this point, so a missing manager still hides it
        // before returning false.
        fragmentManager ?: return false
        SelectorDialog().also {
            it.arguments = Bundle().also { bundle ->
                bundle.putSerializable("SelectorDialog_selector_bundle", selectorBundle)
            }
        }.show(fragmentManager, "SelectorDialog")
        return true
    }

}
