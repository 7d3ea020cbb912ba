/*
 * Serializable JSON shape of one channel; snake_case keys map to Kotlin names, and each field
 * defaults to null when its key is absent.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelResponse(
    val name: String? = null,
    val type: String? = null,
    @SerialName("is_active")
    val isActive: Boolean? = null,
    @SerialName("timeout")
    val timeoutSec: Long? = null,
    val description: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    val link: String? = null
)
