/*
 * Maps each auth condition to its server key.
 */
package com.work.app.model

enum class AuthTypeCondition(val serverKey: String) {
    ALL(serverKey = "all"),
    AUTH(serverKey = "auth"),
    NOT_AUTH(serverKey = "not_auth");

    companion object {
        val default = ALL
        /**
         * Matching ignores case, and a null or unknown key returns null rather than default.
         */
        fun byServerKey(name: String?) = entries.firstOrNull { it.serverKey.equals(name, ignoreCase = true) }
    }
}
