/*
 * Shows a long toast whose text comes from a TextWrapper, which is built from a String or a string
 * resource id. The fragment path reuses the activity path through the fragment's host activity.
 */
package com.work.app.model.navCmd

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.work.app.R
import com.work.app.model.textWrapper.TextWrapper
import com.work.app.model.textWrapper.toTextWrapper
import java.io.Serializable

data class ToastNavCmd(
    private val textWrapper: TextWrapper,
) : AbstractNavCmd(), Serializable {
    constructor(text: String) : this(text.toTextWrapper())
    constructor(resId: Int) : this(resId.toTextWrapper())

    /**
     * Returns true only when an activity exists and the unwrapped text is non-blank; for example,
     * blank text shows no toast and yields false.
     */
    override fun executeWithActivity(activity: Activity?, args: Map<String, Any?>) = activity?.let {
        val s = textWrapper.unwrap()
        if (s.isNotBlank()) {
            Toast.makeText(activity, s, Toast.LENGTH_LONG).show()
            true
        } else {
            false
        }
    } ?: false

    override fun executeWithFragment(fragment: Fragment?, args: Map<String, Any?>) =
        executeWithActivity(fragment?.activity, args)

    companion object {
        val DONE = ToastNavCmd(R.string.done)
        val EXAMPLE = ToastNavCmd("Test text")
    }

    override val uniqueLabel: String = "Toast message"
}
