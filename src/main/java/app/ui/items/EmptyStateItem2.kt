/*
 * Stateless singleton list item for an empty state. It inflates a layout whose root must be a
 * FrameLayout and hands the binding to EmptyItemHolder.
 */
package app.ui.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.factories.EmptyItemHolder
import app.list.BindingItem
import app.ui.binding.EmptyStateBinding

object EmptyStateItem2 : BindingItem<EmptyStateBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): EmptyStateBinding {
        val view = inflater.inflate(2131558506, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The cast throws ClassCastException if the root is any other view type.
        return EmptyStateBinding(view as FrameLayout)
    }

    override fun createViewHolder(binding: EmptyStateBinding) =
        EmptyItemHolder(binding)
}
