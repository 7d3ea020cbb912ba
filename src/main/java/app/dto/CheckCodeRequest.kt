/*
 * Request body pairing a session_id with a code; both fields required.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckCodeRequest(
    @SerialName("session_id")
    val sessionId: String,
    val code: String
)
