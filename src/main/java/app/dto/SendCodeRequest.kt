/*
 * Serializable request body whose channelType property travels under the JSON key type.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendCodeRequest (
    @SerialName("session_id") val sessionId: String? = null,
    @SerialName("type") val channelType: String? = null,
)
