/*
 * Shows the sport selection dialog on the activity's fragment manager or the fragment's child
 * manager, and reports false when no manager is found.
 */
package com.work.app.model.navCmd

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.common2.findFragmentManager
import app.ui.common2.getChildManager
import app.ui.selectSport.SelectSportDialog

class SelectSportDialogNavCmd : AbstractNavCmd() {
    override fun executeWithActivity(activity: Activity?, args: Args): Boolean {
        // A null manager skips the let and the elvis returns false; otherwise the true from
        // concreteExecute is returned.
        return activity.findFragmentManager()
            ?.let { concreteExecute(it) }
            ?: return false
    }

    override fun executeWithFragment(fragment: Fragment?, args: Args): Boolean {
        return fragment.getChildManager()
            ?.let { concreteExecute(it) }
            ?: return false
    }

    override val uniqueLabel: String = "Select sport at main matches screen"

    private fun concreteExecute(fragmentManager: FragmentManager): Boolean {
        // The dialog class name serves as the fragment tag.
        SelectSportDialog().show(fragmentManager, SelectSportDialog::class.java.name)
        return true
    }
}
