/*
 * Chooses how a message is shown: toast, dialog or bottom dialog.
 */
package com.work.app.model

enum class MessageType {
    TOAST,
    DIALOG,
    BOTTOM_DIALOG
}
