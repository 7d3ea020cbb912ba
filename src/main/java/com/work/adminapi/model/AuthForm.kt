/*
 * An immutable login and session pair that supports Java serialization but has no kotlinx
 * serialization annotation.
 */
package com.work.adminapi.model

data class AuthForm(
    val login: String,
    val session: String
) : java.io.Serializable
