/*
 * Base type for UI messages, holding an id and a data map. Its factories create a default OK
 * dialog, a bottom dialog from an ErrorMessage, and a QA-only dialog.
 */
package com.work.app.model.uiMessage

import androidx.annotation.StringRes
import com.work.app.R
import com.work.app.model.ErrorMessage
import com.work.app.model.IS_QA

abstract class UIMessage(val id: Int, val data: Map<String, Any>) {

    companion object {
        fun defaultDialogMessage(@StringRes messageResId: Int): UIMessage {
            return DialogUiMessageBuilder {
                message = messageResId
                positiveAction = R.string.common_ok
            }
        }

        fun defaultBottomDialogMessage(errorMessage: ErrorMessage): UIMessage {
            return BottomDialogUIMessage.Builder().withErrorMessage(errorMessage).create()
        }

        /**
         * Returns null for blank text first, then for builds where IS_QA is false; only in the
         * remaining case is the dialog built.
         */
        fun qaMessage(text: String): DialogUIMessage? {
            return when {
                text.isBlank() -> null
                IS_QA -> DialogUiMessageBuilder {
                    title = "QA only visible message!"
                    message = text
                    positiveAction = R.string.common_ok
                }
                else -> null
            }
        }
    }
}
