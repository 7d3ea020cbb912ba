package app.ui.common2

import android.widget.EditText

object EditTextUtils {

    /**
     * Moves the cursor to position, kept within the current text, so a position past the end puts
     * it at the end instead of throwing.
     */
    @JvmStatic
    fun setSelectionSafely(editText: EditText, position: Int) {
        editText.setSelection(position.coerceIn(0, editText.text.length))
    }
}
