/*
 * Balance as text, currency id, nullable contact fields and push tokens, serializable only by
 * java.io.
 */
package com.work.adminapi.model

import java.io.Serializable

data class StoreParams(
    val balance: String,
    val currencyId: Int,
    val phoneLast4: String?,
    val pushTokens: List<PushToken>,
    val encryptedEmail: String?,
    val encryptedPhone: String?
) : Serializable {
    /**
     * Pairs a push token with its type string.
     */
    data class PushToken(
        val type: String,
        val token: String
    ) : Serializable
}
