package com.work.app.model

/**
 * The subtype records which push provider issued the token value.
 */
sealed class PushToken {
    data class HMS(val value: String) : PushToken()

    data class Firebase(val value: String) : PushToken()

    abstract val value: String
}
