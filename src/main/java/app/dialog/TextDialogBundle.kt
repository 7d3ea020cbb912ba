/*
 * Carries a dialog's optional title, body text and HTML flag as one serializable argument.
 */
package app.dialog

import com.work.app.model.textWrapper.TextWrapper

import java.io.Serializable

data class TextDialogBundle(
    val title: TextWrapper?, val body: TextWrapper, val asHtml: Boolean
) : Serializable
