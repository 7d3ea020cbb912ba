/*
 * Lists theme choices, including following the system, each with a lowercase analytics string.
 */
package com.work.app.model

enum class UITheme(val analyticsValue: String) {
    DARK(analyticsValue = "dark"), LIGHT(analyticsValue = "light"), SYSTEM(analyticsValue = "system");

    companion object {

        /**
         * Returns null for a null name or an unmatched name, never an exception.
         */
        fun tryValueOf(name: String?): UITheme? {
            if (name == null) return null
            return try {
                valueOf(name)
            } catch (ignored: Throwable) {
                null
            }
        }
    }
}
