/*
 * Binds a FieldModel to a TextFieldViewHolder whose field must be an EditTextWrapper. The
 * wrapper's id becomes the model id, and applyState copies the text and error into the view only
 * where they differ.
 */
package text.field

import binding.TextFieldViewHolder
import com.work.app.uiCore.widget.EditTextWrapper
import app.ui.common2.ViewBinder

class FieldBinder(
    val items: List<TextItem>?,
    val view: TextFieldViewHolder
) {
    val id: Int = (view.field as EditTextWrapper).id
    val model = FieldModel(id, items)

    // Pushes the given state into the input view; returns the result of the error view visibility update.
    fun applyState(state: FieldModel?): Boolean {
        var changed = false
        if (state == null) {
            return false
        }
        val wrapper = view.field as EditTextWrapper

        val text = state.text
        // A null view text counts as empty, so empty state text over a null view skips setText.
        if ((wrapper.text ?: "") != text) {
            wrapper.setText(text)
        }

        val error = state.error
        if (wrapper.error != error) {
            val showError = error?.isNotBlank() == true
            val messageView = wrapper.messageView
            messageView.text = error
            changed = ViewBinder.updateVisibility(messageView, showError)
            ViewBinder.setVisible(wrapper.image, showError)
        }
        // A text change alone leaves this false; only the error branch can set it.
        return changed
    }
}
