package app.factories

import app.list.BindingViewHolder
import app.ui.binding.TextInfoItemBinding
import app.ui.items.TextInfoItem

/**
 * Holder of an info row: the name, the item's icon and the info text.
 */
class TextIconBinder(binding: TextInfoItemBinding) :
    BindingViewHolder<TextInfoItem, TextInfoItemBinding>(binding) {

    override fun bindWithPayloads(item: TextInfoItem, owner: Any?, payloads: HashMap<Any?, Any?>) {
        binding.label.text = item.nameTW.unwrap()
        binding.label2.setImageResource(item.iconRes)
        binding.labelArrow.text = item.info.unwrap()
    }
}
