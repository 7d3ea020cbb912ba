/*
 * Serializable record of one channel: name, type, optional link, image and description, display
 * order, active flag and an availability time in milliseconds.
 */
package com.work.telmevoCore.repository.telmevo.model

import kotlinx.serialization.Serializable

@Serializable
data class Channel(
    val name: String,
    val link: String?,
    val type: String,
    val order: Int,
    val imageUrl: String?,
    val isActive: Boolean,
    val availableMsAt: Long,
    val description: String?,
)
