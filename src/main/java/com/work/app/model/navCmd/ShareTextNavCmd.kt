/*
 * Shares a plain-text string through the system chooser, using the TextWrapper for the chooser
 * title and, when it is not blank, for EXTRA_TITLE.
 */
package com.work.app.model.navCmd

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.work.app.R
import com.work.app.model.textWrapper.TextWrapper

class ShareTextNavCmd(
    private val text: String,
    private val titleTW: TextWrapper
) : AbstractNavCmd() {

    override fun executeWithActivity(activity: Activity?, args: Map<String, Any?>): Boolean {
        if (activity != null) {
            val title = titleTW.unwrap()

            val share = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, text)
                // A blank title is left out of the extras but is still passed to createChooser
                // below.
                if (!title.isBlank()) {
                    putExtra(Intent.EXTRA_TITLE, title)
                }
                type = "text/plain"
            }
            val chooseIntent = Intent.createChooser(share, title)
            // When no app can handle the chooser, a long toast is shown instead; either way the
            // command returns true because an activity was present.
            if (chooseIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(chooseIntent)
            } else {
                Toast.makeText(activity, R.string.share_use_none, Toast.LENGTH_LONG).show()
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Uses fragment?.activity, so a detached or null fragment yields false instead of throwing.
     */
    override fun executeWithFragment(fragment: Fragment?, args: Map<String, Any?>) =
        executeWithActivity(fragment?.activity, args)

    override fun description(): String = "With text = \"$text\""

    override val uniqueLabel: String
        get() = "Share text"
}
