/*
 * Message counts split by read state.
 */
package com.work.api.model

import java.io.Serializable

data class MessagesCount(
    val read: Int,
    val notRead: Int,
    val waiting: Int
) : Serializable {
    /**
     * Computed once at construction, for example 2, 3 and 1 give 6; being a body property, it is
     * left out of equals, hashCode and copy.
     */
    val all = read + notRead + waiting
}
