/*
 * Describes a dialog with a title, a message, two action labels, an optional navigation command
 * for each action and a cancel flag. The mutable Builder accepts each label as Any alongside a
 * matching AsHtml flag. build converts every label to a TextWrapper and pairs it with its flag in
 * a Text.
 */
package com.work.app.model.uiMessage

import com.work.app.model.Text
import com.work.app.model.navCmd.NavCmd
import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.TextWrapper
import com.work.app.model.textWrapper.toTextWrapper
import java.io.Serializable

class DialogUIMessage private constructor(
    id: Int,
    data: Map<String, Any>,
    val titleText: Text,
    val cancelable: Boolean,
    val messageText: Text,
    val positiveActionText: Text,
    val negativeActionText: Text,
    val positiveActionNavCmd: NavCmd?,
    val negativeActionNavCmd: NavCmd?
) : UIMessage(id, data), Serializable {

    class Builder {
        var id = Int.MIN_VALUE
        var cancelable = true
        private val data = HashMap<String, Any>()

        /**
         * A label left unset stays EmptyTextWrapper, which getAsTextWrapper returns unchanged.
         */
        var title: Any = EmptyTextWrapper
        var titleAsHtml = false

        var message: Any = EmptyTextWrapper
        var messageAsHtml = false

        var positiveAction: Any = EmptyTextWrapper
        var positiveActionAsHtml = false
        var positiveActionNavCmd: NavCmd? = null

        var negativeAction: Any = EmptyTextWrapper
        var negativeActionAsHtml = false
        var negativeActionNavCmd: NavCmd? = null

        /**
         * Returns the builder so calls can chain; a repeated key overwrites the earlier value.
         */
        fun addData(key: String, obj: Any): Builder {
            data[key] = obj

            return this
        }

        /**
         * Normalizes a label: a TextWrapper passes through, a String or Int uses its toTextWrapper
         * extension, and anything else is stringified first, so 1.5 becomes the text "1.5".
         */
        private fun getAsTextWrapper(value: Any): TextWrapper {
            return when (value) {
                is TextWrapper -> value
                is String -> value.toTextWrapper()
                is Int -> value.toTextWrapper()
                else -> value.toString().toTextWrapper()
            }
        }

        fun build(): DialogUIMessage {
            return DialogUIMessage(
                id, data,
                Text(getAsTextWrapper(title), titleAsHtml),
                cancelable,
                Text(getAsTextWrapper(message), messageAsHtml),
                Text(getAsTextWrapper(positiveAction), positiveActionAsHtml),
                Text(getAsTextWrapper(negativeAction), negativeActionAsHtml),
                positiveActionNavCmd, negativeActionNavCmd
            )
        }
    }
}
