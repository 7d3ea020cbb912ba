/*
 * Formats a phone number for display by inserting the mask's literal characters into the field's
 * output text, where 'X' in the mask marks a slot for a typed character.
 */
package app.ui.components

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer

class PhoneMaskFilter(val phoneMask: String) : OutputTransformation {

    override fun TextFieldBuffer.transformOutput() = applyMask(this)

    fun applyMask(buffer: TextFieldBuffer) {
        var maskIndex = 0

        // Live view of the buffer: inserted mask characters extend the text being walked
        val realText = buffer.asCharSequence()

        var i = 0
        while (i < realText.length) {

            // When the mask runs out, the rest of the text stays as typed. For example, with mask
            // "X-XX" and text "123", '1' fills the first X, then '-' is inserted before '2' and i
            // lands back on '2', which gives "1-23".
            val currentMaskChar = phoneMask.getOrNull(maskIndex++) ?: break

            val realChar = realText[i]

            // A typed character that already equals the literal is kept, so the literal is not
            // doubled.
            if (currentMaskChar != 'X' && currentMaskChar != realChar){
                buffer.replace(i, i, currentMaskChar.toString())
            }

            i++
        }
    }

    /**
     * Equality and hashCode depend only on the mask string.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PhoneMaskFilter) return false

        if (phoneMask != other.phoneMask) return false

        return true
    }

    override fun hashCode(): Int {
        return phoneMask.hashCode()
    }
}
