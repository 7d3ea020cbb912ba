/*
 * Groups the network configuration into one Java-serializable value. ProxyUrls decides whether a
 * given proxy URL is among the trusted ones.
 */
package com.work.app.remote.model

import util.DiffKeys
import com.work.app.model.ProxyMode
import com.work.app.model.ProxyUrl
import java.io.Serializable

data class ApiSettings(
    val headers: Map<String, String>,
    val proxyMode: ProxyMode,
    val proxyUrls: ProxyUrls,
    val adminApiUrl: String,
    val videoApiUrl: String,
    val defaultApiUrl: String,
    val rotatorFullUrl: String?,
    val configApiTimeoutMs: Long,
    val additionalApiSettings: AdditionalApiSettings,
) : Serializable {
    data class ProxyUrls(val trusted: List<String>) : Serializable {
        /**
         * Converts each trusted string with DiffKeys.toProxyUrlValue, drops those that become
         * null, and returns true if any result equals proxyUrl.value. An empty list returns false
         * without any conversion.
         */
        fun isTrusted(proxyUrl: ProxyUrl): Boolean {
            if (trusted.isEmpty()) return false
            return trusted
                .mapNotNull { DiffKeys.toProxyUrlValue(it) }
                .any { it == proxyUrl.value }
        }
    }
}
