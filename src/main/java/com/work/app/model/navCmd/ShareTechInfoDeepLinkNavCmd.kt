/*
 * A singleton command that triggers KoinHelper.shareTechInfoExecutor and returns true whether or
 * not an activity or fragment is given.
 */
package com.work.app.model.navCmd

import android.app.Activity
import androidx.fragment.app.Fragment
import com.work.app.model.KoinHelper

object ShareTechInfoDeepLinkNavCmd : AbstractNavCmd(), SilenceNavCmd {

    override fun executeWithActivity(
        activity: Activity?,
        args: Map<String, Any?>
    ): Boolean {
        KoinHelper.shareTechInfoExecutor.execute()

        return true
    }

    /**
     * requireActivity() throws for a detached fragment, even though the activity itself is never
     * used.
     */
    override fun executeWithFragment(
        fragment: Fragment?,
        args: Map<String, Any?>
    ): Boolean = executeWithActivity(fragment?.requireActivity(), args)

    override val uniqueLabel: String
        get() = "Share tech info by deepLink"
}
