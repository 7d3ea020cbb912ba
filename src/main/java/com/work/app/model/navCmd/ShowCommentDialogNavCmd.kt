/*
 * Opens a CommentDialogFragment carrying commentText under "comment_key", using either the
 * activity's fragment manager or a fragment's child manager. Both entry points return true once
 * the dialog is shown and false when no manager is obtained.
 */
package com.work.app.model.navCmd

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import commentdialog.CommentDialogFragment
import app.ui.common2.FragmentExt
import app.ui.common2.findFragmentManager

class ShowCommentDialogNavCmd(val commentText: String) : AbstractNavCmd() {

    override val uniqueLabel: String
        get() = "Show dialog with match comment"

    /**
     * The declared type is Any, but the value is always a Boolean: true from concreteExecute or
     * false.
     */
    override fun executeWithActivity(activity: Activity?, args: Map<String, Any?>): Any = activity.findFragmentManager()?.let { fm ->
        concreteExecute(fm)
    } ?: false

    override fun executeWithFragment(fragment: Fragment?, args: Map<String, Any?>): Any = FragmentExt.getChildManager(fragment)?.let { fm ->
        concreteExecute(fm)
    } ?: false

    private fun concreteExecute(fm: FragmentManager): Boolean {
        val text = commentText
        val dialog = CommentDialogFragment().apply {
            arguments = Bundle().apply {
                putString("comment_key", text)
            }
        }

        // The fragment's class name serves as the transaction tag.
        dialog.show(
            fm,
            CommentDialogFragment::class.java.name
        )

        return true
    }
}
