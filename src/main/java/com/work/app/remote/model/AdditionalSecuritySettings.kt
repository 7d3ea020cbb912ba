/*
 * Holds a captcha URL and API key that kotlinx.serialization reads from snake_case JSON keys, and
 * that are also Java-serializable. Neither field has a default, so both keys must be present in
 * the JSON.
 */
package com.work.app.remote.model

import java.io.Serializable
import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class AdditionalSecuritySettings(
    @SerialName("casino_captcha_url")
    val casinoCaptchaUrl: String,
    @SerialName("casino_captcha_api_key")
    val casinoCaptchaApiKey: String,
) : Serializable {
    companion object {
        val default = AdditionalSecuritySettings("", "")
    }
}
