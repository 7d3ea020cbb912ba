/*
 * Setting command that, when executed, stores toValue as the splash screen debug info flag in the
 * flags storage; the activity goes unused.
 */
package com.work.app.model.setting

import android.app.Activity
import com.work.app.model.KoinHelper
import java.io.Serializable

data class SShowSplashScreenDebugInfoCmd(
    private val toValue: Boolean
) : SNavCmd(), Serializable {

    override val uniqueLabel: String = "Setting. Toggle \"Show splash screen debug info\""

    override fun execute(activity: Activity?) {
        KoinHelper.flagsStorage.setShowSplashScreenDebugInfo(toValue)
    }
}
