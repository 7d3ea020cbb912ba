/*
 * Push token tagged by the service that issued it.
 */
package com.work.app.model

sealed class PushToken {
    data class HMS(override val value: String) : PushToken()

    data class Firebase(override val value: String) : PushToken()

    abstract val value: String
}
