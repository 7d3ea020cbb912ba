/*
 * Holds one integer flag that defaults to 0 when not supplied.
 */
package com.work.app.remote.model

import java.io.Serializable

data class AdditionalPhoneSettings(
    val flag: Int = 0
) : Serializable
