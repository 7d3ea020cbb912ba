/*
 * Hides the soft keyboard through ContextUtils for the given activity or for a fragment's host
 * activity. It implements NavCmd directly and returns no success flag.
 */
package com.work.app.model.navCmd

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import app.ui.common2.ContextUtils

object HideKeyboardNavCmd : NavCmd {
    override val uniqueLabel: String = "Hide keyboard"

    /**
     * A null activity does nothing.
     */
    private fun concreteExecute(context: Activity?) {
        context?.let {
            ContextUtils.hideKeyboard(it)
        }
    }

    override fun execute(fragment: Fragment?, args: Map<String, Any?>) = concreteExecute(fragment?.activity)
    override fun execute(activity: Activity?, args: Map<String, Any?>) = concreteExecute(activity)
}
