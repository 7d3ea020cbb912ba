/*
 * Decoded response in which session_expired_at stays an unparsed string, channel nests a
 * ChannelResponse, and absent keys become null.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendCodeResponse (
    @SerialName("session_id") val sessionId: String? = null,
    @SerialName("session_expired_at") val expiredAt: String? = null,
    val channel: ChannelResponse? = null,
)
