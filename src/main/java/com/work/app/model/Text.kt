/*
 * Holds a TextWrapper plus a flag deciding whether unwrap parses the text as HTML. It supports
 * both kotlinx and Java serialization.
 */
package com.work.app.model

import app.ui.common2.fromHtml
import com.work.app.model.textWrapper.TextWrapper
import kotlinx.serialization.Serializable

@Serializable()
data class Text(
    private val textWrapper: TextWrapper,
    private val unwrapAsHtml: Boolean
) : java.io.Serializable {

    fun unwrap(): CharSequence {
        return if (unwrapAsHtml) {
            textWrapper.unwrap().fromHtml()
        } else {
            textWrapper.unwrap()
        }
    }

    /**
     * Returns the raw unwrapped value, ignoring unwrapAsHtml.
     */
    fun unwrapAsString() = textWrapper.unwrap()
}
