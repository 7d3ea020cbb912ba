/*
 * Builds a bottom-dialog message that carries an ErrorMessage. The builder starts with a default
 * ErrorMessage and an id of Int.MIN_VALUE, and create hands its state to the private constructor.
 */
package com.work.app.model.uiMessage

import androidx.annotation.StringRes
import com.work.app.model.ErrorMessage
import com.work.app.model.textWrapper.toTextWrapper
import java.io.Serializable

class BottomDialogUIMessage private constructor(
    id: Int,
    data: Map<String, Any>,
    val errorMessage: ErrorMessage
) : UIMessage(id, data), Serializable {

    class Builder {
        private var id = Int.MIN_VALUE
        private val data = HashMap<String, Any>()
        private var errorMessage = ErrorMessage()

        fun create(): UIMessage = BottomDialogUIMessage(id, data, errorMessage)

        fun withErrorMessage(errorMessage: ErrorMessage): Builder {
            this.errorMessage = errorMessage
            return this
        }

        /**
         * This replaces the whole ErrorMessage, so whichever of this and withErrorMessage is
         * called last wins.
         */
        fun withMessage(@StringRes messageResId: Int): Builder {
            this.errorMessage = ErrorMessage(message = messageResId.toTextWrapper())
            return this
        }
    }
}
