/*
 * Serializable remote log settings: an optional key, an HTTP form-message config, and separate
 * conditions for general use and for device tokens.
 */
package com.work.app.remote.model

import com.work.app.model.AvailabilityCondition
import com.work.networkext.model.HttpData
import java.io.Serializable

data class LogSettings(
    val key: String?,
    val config: HttpData.FormMessageConfig,
    val conditions: AvailabilityCondition,
    val forDeviceTokenConditions: AvailabilityCondition
) : Serializable
