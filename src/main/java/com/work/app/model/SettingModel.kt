/*
 * Serializable key/value pair in which both fields are non-null strings.
 */
package com.work.app.model

import java.io.Serializable

data class SettingModel(
    val key: String,
    val value: String,
): Serializable
