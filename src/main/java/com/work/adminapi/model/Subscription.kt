/*
 * Pairs a match id with one of three Type constants, serializable by java.io.
 */
package com.work.adminapi.model

import java.io.Serializable

data class Subscription(
    val type: Type,
    val matchId: Long
) : Serializable {

    enum class Type {
        LITE,
        FULL,
        FAVOURITE
    }
}
