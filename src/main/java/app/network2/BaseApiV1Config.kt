/*
 * Holds the immutable, Serializable settings that the API factory and clients read. equals
 * compares the eight constructor properties. hashCode mixes those eight with fixed constants, and
 * toString prints the same properties plus fixed texts. The three derived getters are not stored,
 * so they do not affect equality.
 */
package app.network2

import java.io.Serializable

class BaseApiV1Config(
           val url: String,
           val secret: String,
           val headers: Map<String, String>,
           val platform: String,
           val timeShift: Int,
           val xDeviceHeader: String?,
           val googleMetricsHeader: String?,
           val isChampComment2Allowed: Boolean
) : Serializable {

    // The builders' names for the same settings: the alternative texts (live name, fallback
    // teams) follow isChampComment2Allowed, and the first slice request sends googleMetricsHeader.
    val useLiveName: Boolean get() = isChampComment2Allowed
    val useFallbackTeams: Boolean get() = isChampComment2Allowed
    val firstLoadParam: String? get() = googleMetricsHeader

    /**
     * The derived getters are left out because they only read compared fields. Map equality
     * ignores entry order, so headers with the same pairs in any order are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseApiV1Config) return false

        if (this.url != other.url) return false
        if (this.secret != other.secret) return false
        if (this.headers != other.headers) return false
        if (this.platform != other.platform) return false
        if (this.timeShift != other.timeShift) return false
        if (this.xDeviceHeader != other.xDeviceHeader) return false
        if (this.googleMetricsHeader != other.googleMetricsHeader) return false
        if (this.isChampComment2Allowed != other.isChampComment2Allowed) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier chain with Int overflow wrapping silently. Every term that
     * varies comes from a property equals compares, so equal configs always hash equally. Any
     * property added to equals must also be added here.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = result * 31 + secret.hashCode()
        // isDebug is always false
        result = result * 31 + 1237
        result = result * 31 + headers.hashCode()
        result = result * 31 + platform.hashCode()
        result = result * 31 + timeShift
        // hashes of the constant email suffix and search region
        result = result * 31 + 1938098319
        result = result * 31 + 1469075
        // A null header value adds 0, so null and an empty-hash value cannot be told apart by hash
        // alone; equals still separates them.
        result = result * 31 + (xDeviceHeader?.hashCode() ?: 0)
        result = result * 31 + (googleMetricsHeader?.hashCode() ?: 0)
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = result * 31 + (if (isChampComment2Allowed) 1231 else 1237)
        return result
    }

    /**
     * isDebug, emailSuffix and searchRegion appear as fixed texts because no such properties exist
     * on the class.
     */
    override fun toString(): String {
        return "BaseApiV1Config(url=" + this.url + ", secret=" + this.secret + ", isDebug=false, headers=" + this.headers + ", platform=" + this.platform + ", timeShift=" + this.timeShift + ", emailSuffix=@sample, searchRegion=.com, xDeviceHeader=" + this.xDeviceHeader + ", googleMetricsHeader=" + this.googleMetricsHeader + ", isChampComment2Allowed=" + this.isChampComment2Allowed + ")"
    }
}
