/*
 * Opens a TimeFilterDialog configured with a TimeFilterSource, stored as a Serializable argument
 * under "TimeFilterDialog_useRepository". Both entry points pass a possibly null FragmentManager
 * straight into concreteExecute, which does the null check itself and otherwise shows the dialog
 * and returns true.
 */
package com.work.app.model.navCmd

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.actions2.TimeFilterDialog
import app.ui.actions2.TimeFilterSource
import app.ui.common2.findFragmentManager
import app.ui.common2.FragmentExt

/**
 * As a data class, two commands with equal sources compare equal.
 */
data class TimeFilterDialogNavCmd(private val useRepository: TimeFilterSource) : AbstractNavCmd() {
    override fun executeWithActivity(activity: Activity?, args: Map<String, Any?>): Boolean = concreteExecute(activity.findFragmentManager())

    override fun executeWithFragment(fragment: Fragment?, args: Map<String, Any?>): Boolean = concreteExecute(FragmentExt.getChildManager(fragment))

    private fun concreteExecute(fm: FragmentManager?): Boolean {
        // Without a manager, nothing is shown and false is returned.
        if (fm == null) {
            return false
        }
        val useRepository = useRepository

        TimeFilterDialog().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "TimeFilterDialog_useRepository",
                    useRepository
                )
            }
        }.show(fm, TimeFilterDialog::class.java.name)

        return true
    }

    /**
     * The label embeds useRepository's toString(), so it differs from one source to another.
     */
    override val uniqueLabel
        get() = "Time filter for $useRepository"
}
