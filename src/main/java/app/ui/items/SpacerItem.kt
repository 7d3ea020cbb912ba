/*
 * Stateless singleton list item that inflates a spacer layout unattached to the parent, fills both
 * SpacerBinding slots with its root view and uses PlainItemHolder4.
 */
package app.ui.items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.factories.PlainItemHolder4
import app.list.BindingItem
import app.ui.binding.SpacerBinding

object SpacerItem : BindingItem<SpacerBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): SpacerBinding {
        val view = inflater.inflate(2131558530, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return SpacerBinding(view, view)
    }

    override fun createViewHolder(binding: SpacerBinding) =
        PlainItemHolder4(binding)
}
