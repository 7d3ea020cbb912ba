/*
 * Setting command that, when executed, stores toValue as the show clean network error flag in the
 * flags storage; the activity goes unused.
 */
package com.work.app.model.setting

import android.app.Activity
import com.work.app.model.KoinHelper
import java.io.Serializable

data class SShowCleanNetworkErrorCmd(
    private val toValue: Boolean
) : SNavCmd(), Serializable {

    override val uniqueLabel: String = "Setting. Toggle \"Show clean network error\""

    override fun execute(activity: Activity?) {
        KoinHelper.flagsStorage.setShowCleanNetworkError(toValue)
    }
}
