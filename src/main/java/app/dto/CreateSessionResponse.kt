/*
 * Response carrying a session id, expiry string, sent_to and a nested ChannelResponse list, each
 * null when its key is absent.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateSessionResponse(
    @SerialName("session_id")
    val sessionId: String? = null,
    @SerialName("session_expired_at")
    val sessionExpiredAt: String? = null,
    @SerialName("sent_to")
    val sentTo: String? = null,
    @SerialName("channels")
    val channels: List<ChannelResponse>? = null
)
