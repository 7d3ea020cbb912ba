/*
 * Holds a decoded error payload. Each field defaults to null, so absent keys still decode, and
 * error_params stays a raw JsonObject.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ErrorResponse (
    val success: Boolean? = null,
    val error: String? = null,
    @SerialName("error_params") val errorParams: JsonObject? = null,
    val status: Int? = null,
    @SerialName("sys_message") val systemMessage: String? = null,
)
