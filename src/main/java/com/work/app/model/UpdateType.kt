/*
 * Four kinds of app update, each with optional home and description links. All but Latest also
 * carry description text, and each kind reports a fixed key string.
 */
package com.work.app.model

/**
 *更新类型
 */
sealed class UpdateType {
    /**
     * Each subclass sets this to a fixed lowercase key: "silent", "recommended", "force" or
     * "latest".
     */
    abstract val key: String

    data class Silent(
        val homeUrl: String?,
        val descriptionUrl: String?,
        val descriptionText: String?,
    ) : UpdateType() {
        override val key: String = "silent"
    }

    data class Recommended(
        val homeUrl: String?,
        val descriptionUrl: String?,
        val descriptionText: String?,
    ) : UpdateType() {
        override val key: String = "recommended"
    }

    data class Force(
        val homeUrl: String?,
        val descriptionUrl: String?,
        val descriptionText: String?,
    ) : UpdateType() {
        override val key: String = "force"
    }

    data class Latest(
        val homeUrl: String?,
        val descriptionUrl: String?,
    ) : UpdateType() {
        override val key: String = "latest"
    }
}
