/*
 * Setting command that, when executed, writes toValue to the global log flag in the flags storage
 * and ignores the activity.
 */
package com.work.app.model.setting

import android.app.Activity
import com.work.app.model.KoinHelper
import java.io.Serializable

data class SIsLogEnabledCmd(
    private val toValue: Boolean
) : SNavCmd(), Serializable {

    override val uniqueLabel: String = "Setting. Toggle \"Global\" log"

    override fun execute(activity: Activity?) {
        KoinHelper.flagsStorage.setLogEnabled(toValue)
    }
}
