/*
 * A link record that supports both kotlinx.serialization and Java serialization.
 */
package com.work.app.model

import kotlinx.serialization.Serializable

@Serializable
data class LinkModel(
    val id: String,
    val name: String,
    val link: String,
    val createAtMs: Long
) : java.io.Serializable
