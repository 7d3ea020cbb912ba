/*
 * Remote home-screen settings; available only when enabled and the conditions pass, while
 * useCachedMain and liveReplacing are just carried along.
 */
package com.work.app.remote.model

import com.work.app.model.ACCheckParams
import com.work.app.model.AvailabilityCondition

data class HomeSettings(
    val enabled: Boolean,
    val conditions: AvailabilityCondition,
    val useCachedMain: Boolean,
    val liveReplacing: Boolean
) {
    fun isAvailable(params: ACCheckParams) = enabled && conditions.check(params)
}
