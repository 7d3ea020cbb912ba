/*
 * Starts sharing the global log file from a coroutine launched on KoinHelper.globalLogActions, and
 * reports success without waiting for the sharing to finish.
 */
package com.work.app.model.navCmd

import android.app.Activity
import androidx.fragment.app.Fragment
import com.work.app.model.KoinHelper
import com.work.app.other.ShareGlobalLogFileAction
import kotlinx.coroutines.launch
import java.io.Serializable

data class ShareGlobalLogNavCmd(
    private val delay: Long
) : AbstractNavCmd(), SilenceNavCmd, Serializable {

    override fun executeWithActivity(
        activity: Activity?,
        args: Map<String, Any?>
    ): Boolean {
        // execute() runs inside the launched coroutine, so a failure there never turns this
        // method's result into false.
        KoinHelper.globalLogActions.let { logActions ->
            logActions.launch { ShareGlobalLogFileAction(logActions).execute() }
        }
        return true
    }

    /**
     * requireActivity() throws for a fragment that is not attached, while a null fragment passes
     * null on.
     */
    override fun executeWithFragment(
        fragment: Fragment?,
        args: Map<String, Any?>
    ): Boolean = executeWithActivity(fragment?.requireActivity(), args)

    override val uniqueLabel: String
        get() = "Share \"Global\" log"
}
