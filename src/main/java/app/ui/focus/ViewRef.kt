package app.ui.focus

import android.view.View
import androidx.core.widget.NestedScrollView
import binding.TextFieldViewHolder
import com.work.app.uiCore.widget.EditTextWrapper
import text.field.FocusBehavior
import text.field.TextChangeListener

/**
 * Holds one EditTextWrapper for FieldBinder: text changes of its inner field reach the listeners,
 * and a focus event focuses that field and scrolls the wrapper into sight.
 */
class ViewRef(private val wrapper: EditTextWrapper) : TextFieldViewHolder {

    override val field: View get() = wrapper

    override fun addListener(listener: (String) -> Unit) {
        wrapper.internalEditText.addTextChangedListener(TextChangeListener(listener))
    }

    override fun focus(scrollView: NestedScrollView?, behavior: FocusBehavior) {
        when (behavior) {
            FocusBehavior.FOCUS_AND_SCROLL -> {
                wrapper.internalEditText.requestFocus()
                // With no scroll view the field is focused without scrolling.
                scrollView?.smoothScrollTo(0, wrapper.top)
            }
        }
    }
}
