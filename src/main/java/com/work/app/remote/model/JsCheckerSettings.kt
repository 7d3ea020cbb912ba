/*
 * Serializable remote settings for a JS checker, available only with a non-null, non-blank url,
 * the enabled flag set and passing conditions.
 */
package com.work.app.remote.model

import com.work.app.model.ACCheckParams
import com.work.app.model.AvailabilityCondition
import java.io.Serializable

data class JsCheckerSettings(
    val url: String?,
    val isEnabled: Boolean,
    val conditions: AvailabilityCondition
) : Serializable {
    fun isAvailable(params: ACCheckParams) =
        !url.isNullOrBlank() && isEnabled && conditions.check(params)
}
