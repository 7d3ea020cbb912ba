/*
 * Binds one of two row kinds, chosen by the kind given at construction: kind 0 expects a
 * StatusRowItem with a StatusRowBinding, and any other kind expects a DividerItem. For the divider
 * only the listener is stored and no views change.
 */
package app.factories

import androidx.viewbinding.ViewBinding
import app.bottomappbar.NavCommandListener
import app.ui.selectorItems.DividerItem
import app.filter.FilterCallbacks
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.binding.StatusRowBinding
import app.ui.common2.setVisible
import app.ui.items.StatusRowItem
import java.util.HashMap

class SwitchItemHolder(binding: ViewBinding, val kind: Int) :
    BindingViewHolder<FlexibleItem, ViewBinding>(binding) {

    /**
     * Holds whichever listener type the kind expects, or null when the payload is of another type.
     */
    var listener: Any? = null

    override fun bindWithPayloads(item: FlexibleItem, payloads: Any?, diff: HashMap<Any?, Any?>) {
        // Kind 0 binds the status row, any other kind the divider.
        when (kind) {
            0 -> {
                // A hard cast: binding any other item type with kind 0 throws ClassCastException.
                val item = item as StatusRowItem

                listener = payloads as? NavCommandListener

                (binding as StatusRowBinding).run {
                    // Expanded items hide both text and content views; collapsed items show them.
                    val visible = !item.expanded

                    textView.setVisible(visible)
                    contentView.setVisible(visible)
                }
            }

            else -> {
                // The cast only checks the type and throws if the item is not a DividerItem.
                item as DividerItem

                listener = payloads as? FilterCallbacks
            }
        }
    }
}
