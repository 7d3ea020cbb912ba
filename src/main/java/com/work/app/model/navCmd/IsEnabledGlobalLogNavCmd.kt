/*
 * Turns the global log settings on or off by starting EnableGlobalLogAction on the
 * globalLogActions scope from KoinHelper, using the stored delay and flag.
 */
package com.work.app.model.navCmd

import android.app.Activity
import androidx.fragment.app.Fragment
import com.work.app.model.KoinHelper
import com.work.app.other.EnableGlobalLogAction
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * Enables or disables the global log settings, after [delay].
 */
data class IsEnabledGlobalLogNavCmd(private val delay: Long, private val isEnabled: Boolean) :
    AbstractNavCmd(), SilenceNavCmd, Serializable {
    override val uniqueLabel get() = "Toggle \"Global\" log settings"
    override fun executeWithActivity(
        activity: Activity?, args: Map<String, Any?>
    ): Boolean? {
        val globalLogActions = KoinHelper.globalLogActions
        // The action runs in a coroutine, so true is returned at once, before the delay passes or
        // the setting changes. The activity is never used.
        globalLogActions.launch {
            EnableGlobalLogAction(delay, globalLogActions, isEnabled).execute()
        }
        return true
    }

    override fun executeWithFragment(fragment: Fragment?, args: Map<String, Any?>): Boolean? =
        executeWithActivity(fragment?.requireActivity(), args)
}
