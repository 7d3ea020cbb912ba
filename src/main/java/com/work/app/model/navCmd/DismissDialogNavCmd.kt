/*
 * Closes the dialog that hosts the calling fragment. When called with only an activity, it does
 * nothing and reports false.
 */
package com.work.app.model.navCmd

import android.app.Activity

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import java.io.Serializable

data class DismissDialogNavCmd(private val field: Int = 0) : AbstractNavCmd(), Serializable {
    override val uniqueLabel: String = "Dialog. Dismiss"

    override fun description() =
        "If you run this command while in a dialog, it will be closed, otherwise nothing will happen"

    override fun executeWithFragment(fragment: Fragment?, args: Map<String, Any?>): Boolean {
        return fragment?.let { fr ->
            (fr as? DialogFragment ?: (fr.parentFragment as? DialogFragment))?.let {
                it.dismissAllowingStateLoss()
                true
            } ?: false
        } ?: false
    }

    override fun executeWithActivity(activity: Activity?, args: Map<String, Any?>) = false
}
