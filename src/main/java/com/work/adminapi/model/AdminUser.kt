/*
 * An immutable record of login, auth token and session hash, serializable through both
 * kotlinx.serialization and Java serialization.
 */
package com.work.adminapi.model

import kotlinx.serialization.Serializable

@Serializable
data class AdminUser(
    val login: String,
    val authToken: String,
    val sessionHash: String
) : java.io.Serializable
