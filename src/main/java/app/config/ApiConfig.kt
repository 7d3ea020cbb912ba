/*
 * Holds API connection settings as a serializable value whose equality and hash cover all four
 * properties, so two configs with identical url, secret, headers and platform compare equal and
 * hash alike.
 */
package app.config

import java.io.Serializable

class ApiConfig(
    val url: String, val secret: String,
    val headers: Map<String, String>, val platform: String
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiConfig) return false
        if (url != other.url) return false
        if (secret != other.secret) return false
        if (headers != other.headers) return false
        if (platform != other.platform) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, each step multiplying by 31, so
        // equal configs always produce equal hashes.
        var result = url.hashCode()
        result = result * 31 + secret.hashCode()
        result = result * 31 + headers.hashCode()
        result = result * 31 + platform.hashCode()
        return result
    }

    override fun toString(): String {
        return "Config(url=$url, secret=$secret, headers=$headers, platform=$platform)"
    }
}
