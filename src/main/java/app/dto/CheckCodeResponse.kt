/*
 * Response with an optional verify_token and is_test flag, each null when absent.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckCodeResponse(
    @SerialName("verify_token")
    val token: String? = null,
    @SerialName("is_test")
    val isTest: Boolean? = null
)
