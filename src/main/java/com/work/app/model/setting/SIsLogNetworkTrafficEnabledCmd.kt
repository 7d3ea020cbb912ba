/*
 * Setting command whose execution stores toValue as the network traffic logging flag in the flags
 * storage, without using the activity it receives.
 */
package com.work.app.model.setting

import android.app.Activity
import com.work.app.model.KoinHelper
import java.io.Serializable

data class SIsLogNetworkTrafficEnabledCmd(
    private val toValue: Boolean
) : SNavCmd(), Serializable {

    override val uniqueLabel: String = "Setting. Toggle \"Is log network traffic enabled\""

    override fun execute(activity: Activity?) {
        KoinHelper.flagsStorage.setLogNetworkTrafficEnabled(toValue)
    }
}
