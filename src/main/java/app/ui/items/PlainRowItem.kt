/*
 * Stateless singleton list item that inflates a plain row layout unattached to the parent, wraps
 * the root in a PlainRowBinding and renders it with PlainItemHolder2.
 */
package app.ui.items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.factories.PlainItemHolder2
import app.list.BindingItem
import app.ui.binding.PlainRowBinding

object PlainRowItem : BindingItem<PlainRowBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): PlainRowBinding {
        val view = inflater.inflate(2131558511, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return PlainRowBinding(view, view)
    }

    override fun createViewHolder(binding: PlainRowBinding) =
        PlainItemHolder2(binding)
}
