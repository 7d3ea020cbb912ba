/*
 * Holds the analytics endpoint, domain, platform and timeout. isAvailable joins the enabled switch
 * with the availability conditions.
 */
package com.work.app.remote.model

import com.work.app.model.ACCheckParams
import com.work.app.model.AvailabilityCondition

class ClickHouseAnalyticSettings(
    val apiUrl: String,
    val domain: String,
    val platform: String,
    val isEnabled: Boolean,
    val conditions: AvailabilityCondition,
    val apiTimeoutMs: Long,
) {
    fun isAvailable(params: ACCheckParams) : Boolean {
        // When isEnabled is false, && short-circuits, so conditions.check is never called.
        return isEnabled && conditions.check(params)
    }
}
