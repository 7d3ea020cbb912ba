package binding

import android.view.View
import androidx.core.widget.NestedScrollView
import text.field.FocusBehavior

/**
 * The view of one edit field as the focus fragments use it: the field view itself, its text
 * listeners, and moving the focus (and the scroll) to it.
 */
interface TextFieldViewHolder {
    val field: View

    /**
     * The listener gets the field's whole text after every change.
     */
    fun addListener(listener: (String) -> Unit)

    fun focus(scrollView: NestedScrollView?, behavior: FocusBehavior)
}
