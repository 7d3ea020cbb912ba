/*
 * Copies a wrapped text to the system clipboard under a wrapped label and reports the outcome in a
 * short toast. The fragment overload passes the fragment's activity to the activity overload. The
 * activity overload sets the clip only when an activity, a non-blank text and a ClipboardManager
 * are all present, and turns every other outcome into an error string.
 */
package com.work.app.model.navCmd

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.work.app.R
import com.work.app.model.textWrapper.TextWrapper
import app.ui.common2.ContextUtils

import java.io.Serializable

data class CopyToClipboardCmd(
    private val textTW: TextWrapper,
    private val labelTW: TextWrapper,
    private val successMessageTW: TextWrapper
) : NavCmd, Serializable {
    override val uniqueLabel: String = "Copy text to clipboard"
    override fun execute(fragment: Fragment?, args: Map<String, Any?>) = execute(fragment?.activity)
    override fun execute(activity: Activity?, args: Map<String, Any?>): Boolean {
        // A null at any step falls to the error string after the elvis: no activity, null or blank
        // text, no ClipboardManager, or a null success message.
        val message = (activity?.let { activityF ->
            textTW.unwrap()?.takeIf { !it.isBlank() }?.let { text ->
                val label = labelTW.unwrap()
                val clipboard = activityF.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                clipboard?.let {
                    try {
                        val clip: ClipData = ClipData.newPlainText(label, text)
                        it.setPrimaryClip(clip)
                    } catch (e: Throwable) {
                        // This returns from the clipboard lambda, so an exception from building or
                        // setting the clip yields the error string instead of the success message.
                        return@let ContextUtils.getStringOrEmpty(activity, R.string.clipboard_error_unknown)
                    }
                    successMessageTW.unwrap()
                }
            }
        } ?: ContextUtils.getStringOrEmpty(activity, R.string.clipboard_error_unknown))
        // A blank message shows no toast, and the result is true even when copying failed.
        if (!message.isBlank()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
        return true
    }
}
