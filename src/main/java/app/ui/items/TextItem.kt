/*
 * List item that shows one TextWrapper inside a FrameLayout. Inflation requires one text child by
 * id, and MarginStartItemHolder renders the binding.
 */
package app.ui.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.binding.BindingViews
import app.factories.MarginStartItemHolder
import app.list.BindingItem
import app.list.FlexibleItem
import app.ui.binding.TextBinding
import com.work.app.model.textWrapper.TextWrapper

class TextItem(
    val text: TextWrapper
) : BindingItem<TextBinding>() {

    /**
     * visible is a constant, so its check in comparisons always holds and only the text decides.
     */
    val visible = true

    /**
     * Identity and content share one test: the texts must be equal under TextWrapper's equals.
     */
    override fun isItemTheSame(other: FlexibleItem) =
        isContentTheSame(other)

    override fun isContentTheSame(other: FlexibleItem) =
        if (other is TextItem) {
            other.visible == visible && other.text == text
        } else {
            false
        }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): TextBinding {
        val view = inflater.inflate(2131558525, parent, false)
        // The child lookup comes before the root cast, so a missing text view is reported by its
        // resource name first.
        val textView = BindingViews.findChildView(2131362401, view) as AppCompatTextView?
        if (textView == null) {
            val resourceName = view.resources.getResourceName(2131362401)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val layout = view as FrameLayout
        // The FrameLayout root fills both the first and the third binding slots.
        return TextBinding(layout, textView, layout)
    }

    override fun createViewHolder(binding: TextBinding) =
        MarginStartItemHolder(binding)
}
