/*
 * Serializable channel record that allows null for the link, image URL and description.
 */
package com.work.telmevoCore.remoteDataSource.telmevo.model

import kotlinx.serialization.Serializable

/**
 * Data class, so equality and copy cover all seven properties.
 */
@Serializable
data class ChannelRemote(
    val name: String,
    val link: String?,
    val type: String,
    val imageUrl: String?,
    val isActive: Boolean,
    val availableMsAt: Long,
    val description: String?
)
