package app.ui.base

import app.ui.linkedit.LinkEditViewModel
import text.field.FieldBinder

/**
 * Text listener of one bound field: a changed text is stored in the controller's state under the
 * field's id, which also drops the field's old error, and the state is posted again.
 */
class FocusListener(
    private val focusController: LinkEditViewModel,
    private val item: FieldBinder
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Text equal to the stored one, as when the state itself was just applied, changes nothing.
        if (focusController.viewState.setTextById(item.model.id, text)) {
            focusController.uiState.postValue(focusController.viewState)
        }
    }
}
