/*
 * Shows one recent search query as a card row. Binding stores the query and the listener received
 * as payload. The click handlers set up in init read those fields later, so a row tap passes the
 * query to setQuery and an icon tap passes it to removeRecentQuery.
 */
package phone.ui

import app.core.factory.SpacingProvider
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.listitems.SearchItemFactory
import app.ui.binding.CardActionBinding
import app.ui.common2.setOnClickAction
import app.ui.common2.setSpacing
import app.ui.common2.setText
import app.ui.common2.setVisible
import phone.listener.PhoneListener
import app.diff.DiffKeys
import java.util.HashMap

class PhoneItemViewHolder(binding: CardActionBinding) :
    BindingViewHolder<SearchItemFactory, CardActionBinding>(binding) {
    var phone: String? = null
    var listener: PhoneListener? = null

    val phoneFormatter = lazy { SpacingProvider(binding.root.context) }

    init {
        binding.actionLayout.setOnClickAction {
            phone?.let { listener?.setQuery(it) }
        }

        binding.iconView.setOnClickAction {
            phone?.let { listener?.removeRecentQuery(it) }
        }
    }

    override fun bindWithPayloads(
        item: SearchItemFactory,
        payloads: Any?,
        changes: HashMap<Any?, Any?>
    ) {
        val realItem = item as SearchItemFactory
        // When a changed item is stored under this item's diff key, it is used in place of the
        // bound one.
        val realChanged = changes[DiffKeys.keyOf(realItem)] as? SearchItemFactory
        val usedItem = realChanged ?: realItem

        phone = usedItem.searchQuery

        // Any payload that isn't a PhoneListener clears the listener, so both clicks then do
        // nothing.
        listener = payloads as? PhoneListener

        binding.footerDivider.setVisible(usedItem.bottomDivider)
        binding.divider.setSpacing(phoneFormatter.value.getSpacing(usedItem.bottomDividerUISpace))

        binding.actionText.setText(phone)
    }
}
