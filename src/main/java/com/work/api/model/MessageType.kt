/*
 * Three message states, one for each counter kept by MessagesCount.
 */
package com.work.api.model

enum class MessageType {
    READ, WAITING, NOT_READ
}
