/*
 * Serializable message with an id, a Long date, its text and its read state.
 */
package com.work.api.model

import java.io.Serializable

data class Message(
    val id: Long,
    val date: Long,
    val text: String,
    val type: MessageType
) : Serializable
