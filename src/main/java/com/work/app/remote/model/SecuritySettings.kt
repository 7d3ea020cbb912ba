/*
 * Security configuration decoded by kotlinx.serialization from snake_case keys and also usable
 * with Java serialization. Fields without defaults must appear in the input, though the two RSA
 * keys may be null. The AES key and the additional settings fall back to defaults when absent.
 */
package com.work.app.remote.model

import com.work.app.model.ApiSign
import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class SecuritySettings(
    @SerialName("api_sign") val apiSign: ApiSign,
    @SerialName("admin_rsa_key") val adminRSAKey: String?,
    @SerialName("admin_api_secret") val adminApiSecret: String,
    @SerialName("api_rsa_public_key") val apiRsaPublicKey: String?,
    @SerialName("config_api_secret") val configApiSecret: String,
    @SerialName("config_aes_256_key") val configAES256Key: String = "",
    @SerialName("additional_security_settings")
    val additionalSecuritySettings: AdditionalSecuritySettings = AdditionalSecuritySettings.default
) : Serializable
