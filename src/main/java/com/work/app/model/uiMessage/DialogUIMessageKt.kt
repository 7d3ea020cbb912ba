/*
 * Runs the block on a fresh Builder, then builds the dialog message.
 */
@file:JvmName("DialogUIMessageKt")

package com.work.app.model.uiMessage

fun DialogUiMessageBuilder(block: DialogUIMessage.Builder.() -> Unit): DialogUIMessage {
    return DialogUIMessage.Builder().apply {
        this.block()
    }.build()
}
