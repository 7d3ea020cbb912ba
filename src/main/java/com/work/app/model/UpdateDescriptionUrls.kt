/*
 * Holds two optional links, serializable by both kotlinx.serialization and Java.
 */
package com.work.app.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateDescriptionUrls(
    val updateDescriptionUrl: String?,
    val allUpdatesDescriptionUrl: String?,
) : java.io.Serializable
