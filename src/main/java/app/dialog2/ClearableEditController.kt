/*
 * Links an edit text to its clear button so the button shows only while the field is focused and
 * holds text. The constructor reads both views from the wrapper and sets the first button state.
 * It then re-checks that state after every text change. It also adds a focus listener built with
 * this controller to the field's focus listeners, and sends button taps to a click action built
 * with this controller. The button state is worked out in updateClearButton, which both the
 * constructor and the text watcher call.
 */
package app.dialog2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.results.ViewActionHandler
import app.ui.base.CompositeFocusListener
import app.ui.common2.ViewBinder
import app.ui.common2.ViewExt
import com.work.app.uiCore.widget.EditTextWrapper

class ClearableEditController(wrapper: EditTextWrapper) {
    val editText: EditText
    val clearButton: ImageView?
    val enabled: Boolean

    init {
        editText = wrapper.internalEditText
        enabled = true
        clearButton = wrapper.clearButtonImageView
        
        // Runs before any listener is attached, so text already in the field at creation gets the
        // right button state.
        updateClearButton(editText.text)

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as empty text, which hides the button.
                updateClearButton(s?.toString() ?: "")
            }
        })

        val focusListener = SearchFocusListener(this)
        // Adds to an existing focus listener instead of replacing it. With no listener, a new
        // composite holds only ours. An existing composite gets ours added to its list. Any other
        // listener is wrapped with ours in a new composite, so it keeps receiving focus changes.
        val oldListener = editText.onFocusChangeListener
        if (oldListener == null) {
            editText.onFocusChangeListener = CompositeFocusListener(mutableListOf<View.OnFocusChangeListener>(focusListener))
        } else if (oldListener is CompositeFocusListener) {
            oldListener.listeners.add(focusListener)
        } else {
            editText.onFocusChangeListener = CompositeFocusListener(mutableListOf<View.OnFocusChangeListener>(oldListener, focusListener))
        }

        ViewExt.setOnClickAction(clearButton, ViewActionHandler(4, this))
    }

    /**
     * Shows the button only for non-empty text while the field is focused. For example, "ab" in an
     * unfocused field hides it, and "" in a focused field hides it too. A null text counts as
     * empty.
     */
    fun updateClearButton(text: CharSequence?) {
        val b = enabled
        val imageView = clearButton
        if (!b) {
            ViewBinder.setVisibility(View.GONE, imageView)
        } else {
            val isFocused = editText.isFocused
            ViewBinder.setVisible(imageView, !(text?.toString() ?: "").isNullOrEmpty() && isFocused)
        }
    }
}
