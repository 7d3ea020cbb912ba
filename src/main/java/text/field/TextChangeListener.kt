/*
 * Adapts a String callback to Android's TextWatcher. After each edit it passes the full text, or
 * an empty string when the Editable is null.
 */
package text.field

import android.text.Editable
import android.text.TextWatcher

class TextChangeListener(val callback: (String) -> Unit) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        callback(editable?.toString() ?: "")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
