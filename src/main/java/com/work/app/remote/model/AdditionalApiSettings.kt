/*
 * Wraps one integer flag, Java-serializable as part of ApiSettings.
 */
package com.work.app.remote.model

import java.io.Serializable

data class AdditionalApiSettings(val flag: Int) : Serializable
