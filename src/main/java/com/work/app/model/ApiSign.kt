/*
 * Holds a secret and a platform string, serializable through kotlinx serialization and java.io.
 */
package com.work.app.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiSign(
    val secret: String,
    val platform: String,
) : java.io.Serializable
