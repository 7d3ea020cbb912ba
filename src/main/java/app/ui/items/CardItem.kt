/*
 * Stateless singleton list item that inflates a card layout unattached to the parent, wraps the
 * root view in a CardBinding and has PlainItemHolder3 render it.
 */
package app.ui.items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.factories.PlainItemHolder3
import app.list.BindingItem
import app.ui.binding.CardBinding

object CardItem : BindingItem<CardBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): CardBinding {
        val view = inflater.inflate(2131558512, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The root view fills both binding slots.
        return CardBinding(view, view)
    }

    override fun createViewHolder(binding: CardBinding) =
        PlainItemHolder3(binding)
}
