/*
 * Lists match card styles, each carrying a lowercase analytics string, and parses stored names
 * without throwing.
 */
package com.work.app.model

enum class UIMatchCardType(val analyticsValue: String) {
    MODERN(analyticsValue = "modern"),
    CLASSIC(analyticsValue = "classic"),
    COMPACT(analyticsValue = "compact");

    companion object {

        /**
         * Returns null for a null name or any name valueOf rejects; "modern" fails, because
         * matching is case-sensitive.
         */
        fun tryValueOf(name: String?): UIMatchCardType? {
            if (name == null) return null
            return try {
                valueOf(name)
            } catch (ignored: Throwable) {
                null
            }
        }
    }
}
