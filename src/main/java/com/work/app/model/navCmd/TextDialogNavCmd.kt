/*
 * Shows a TextDialogFragment whose arguments hold the given TextDialogBundle as a Serializable
 * under "text_dialog_bundle". The activity path uses the activity's fragment manager and the
 * fragment path uses the fragment's child manager. Either path returns false when no manager is
 * found and true once the dialog is shown.
 */
package com.work.app.model.navCmd

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dialog.TextDialogBundle
import app.dialog.TextDialogFragment
import app.ui.common2.findFragmentManager
import app.ui.common2.FragmentExt

class TextDialogNavCmd(private val bundle: TextDialogBundle) : AbstractNavCmd() {
    override fun executeWithActivity(activity: Activity?, args: Map<String, Any?>) = activity.findFragmentManager()?.let { fm ->
        concreteExecute(fm)
    } ?: false

    override fun executeWithFragment(fragment: Fragment?, args: Map<String, Any?>) = FragmentExt.getChildManager(fragment)?.let { fm ->
        concreteExecute(fm)
    } ?: false

    private fun concreteExecute(fm: FragmentManager): Boolean {
        val bundle = bundle

        // The fragment's class name is the transaction tag, the same for every instance.
        TextDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "text_dialog_bundle",
                    bundle
                )
            }
        }.show(fm, TextDialogFragment::class.java.name)

        return true
    }

    /**
     * The label is fixed and does not vary with the bundle's content.
     */
    override val uniqueLabel
        get() = "Dialog. Category Info"
}
