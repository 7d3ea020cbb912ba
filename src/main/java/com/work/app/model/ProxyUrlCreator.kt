/*
 * Turns text into a ProxyUrl: a plain web URL is used as is, otherwise the text is decrypted and
 * the result must be a URL; both paths return null unless remote settings trust it.
 */
package com.work.app.model

import android.util.Patterns

import crypto.ProxyDecryptor

import app.config.SettingsRepository

object ProxyUrlCreator {

    /**
     * Full-string match against Android's web URL pattern, compiled once.
     */
    private val patternRegex = Patterns.WEB_URL.toRegex()

    private fun checkUrl(url: String): String? {
        if (url.isBlank()) return null
        return if (url.matches(patternRegex)) url else null
    }

    fun create(text: String?, remoteSettingsGetter: SettingsRepository): ProxyUrl? {
        text ?: return null
        val cleanText = text.trim()
        if (cleanText.isBlank()) return null

        val notEncryptedValue = checkUrl(cleanText)
        if (notEncryptedValue != null) {
            val proxyUrl = ProxyUrl(
                value = notEncryptedValue,
                uiValue = notEncryptedValue,
                isEncrypted = false
            )
            return proxyUrl.takeIf { remoteSettingsGetter.getRemoteSettings().proxyUrls.isTrusted(proxyUrl) }
        }

        // Plain-URL check failed, so treat the text as encrypted; uiValue keeps the trimmed
        // ciphertext while value holds the decrypted URL.
        val decryptValue = ProxyDecryptor.decrypt(cleanText)
            ?.trim()
            ?.let(ProxyUrlCreator::checkUrl) ?: return null

        return ProxyUrl(
            value = decryptValue,
            uiValue = cleanText,
            isEncrypted = true
        )
            .takeIf { remoteSettingsGetter.getRemoteSettings().proxyUrls.isTrusted(it) }

    }

}
