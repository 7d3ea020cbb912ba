package app.dto

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire names differ: credential is sent as "to", channelType as "type".
 */
@Serializable
data class CreateSessionRequest(
    @SerialName("to")
    val credential: String,
    @SerialName("type")
    val channelType: String,
    // Always encoded and required on decoding, even though it defaults to false
    @Required
    @SerialName("send")
    val needSend: Boolean = false
)
