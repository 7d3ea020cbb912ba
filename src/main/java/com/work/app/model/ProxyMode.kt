/*
 * Proxy modes decoded from stored or remote integers.
 */
package com.work.app.model

enum class ProxyMode {
    ROTATOR, DEFAULT
    ;

    companion object {
        /**
         * 2 gives ROTATOR and 3 gives DEFAULT; null or any other int returns the caller's
         * fallback.
         */
        fun fromInt(default: ProxyMode, proxyModeInt: Int?): ProxyMode {
            return when (proxyModeInt) {
                2 -> ROTATOR
                3 -> DEFAULT
                else -> default
            }
        }
    }
}
