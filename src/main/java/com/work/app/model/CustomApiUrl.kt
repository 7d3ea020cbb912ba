/*
 * A custom API url, identified by id, that can be switched on or off.
 */
package com.work.app.model

import java.io.Serializable

@kotlinx.serialization.Serializable
data class CustomApiUrl(
    val id: String,
    val value: String,
    val isEnabled: Boolean
) : Serializable {
    /**
     * Null when the value is blank or disabled, otherwise normalised once at construction.
     */
    val checkedValue: String? = if (value.isBlank() || !isEnabled) null else CustomApiUrlHelper.transformUrl(value)

}
