package util

import android.util.Patterns

object DiffKeys {

    private val urlRegex = Patterns.WEB_URL.toRegex()

    /**
     * The URL value a trusted proxy entry stands for: the trimmed entry when it is a URL, otherwise
     * null.
     */
    fun toProxyUrlValue(entry: String): String? {
        val text = entry.trim()
        if (text.isBlank()) return null
        return text.takeIf { it.matches(urlRegex) }
    }
}
