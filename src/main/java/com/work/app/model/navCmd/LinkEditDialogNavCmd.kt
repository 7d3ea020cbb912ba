/*
 * Shows the link edit dialog from an activity or a fragment, passing an optional link model id as
 * its argument.
 */
package com.work.app.model.navCmd

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.common2.findFragmentManager
import app.ui.common2.getChildManager
import app.ui.linkedit.LinkEditFragment

class LinkEditDialogNavCmd(private val linkModelId: String?) : AbstractNavCmd() {
    override val uniqueLabel get() = "Link edit dialog"

    /**
     * The result is true once a fragment manager is found and the dialog is shown, and false when
     * the lookup gives null.
     */
    override fun executeWithActivity(activity: Activity?, args: Map<String, Any?>): Boolean? =
        activity.findFragmentManager()?.concreteExecute() != null

    override fun executeWithFragment(fragment: Fragment?, args: Map<String, Any?>): Boolean? =
        fragment.getChildManager()?.concreteExecute() != null

    private fun FragmentManager.concreteExecute(): Boolean {
        val tag = LinkEditFragment.TAG

        LinkEditFragment()
            .apply {
                arguments = Bundle().apply {
                    // With a null linkModelId the key is left out, so the dialog receives an empty
                    // arguments Bundle.
                    if (linkModelId != null) putString("link_model_id", linkModelId)
                }
            }
            .show(this, tag)
        return true
    }

    override fun description(): String? = "linkModelId = $linkModelId"
}
