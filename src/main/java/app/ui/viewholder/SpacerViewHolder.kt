package app.ui.viewholder

import app.list.BindingViewHolder
import app.ui.binding.SpacerBinding
import app.ui.common2.ViewBinder
import app.ui.menu2.SpacerItem
import java.util.HashMap

/**
 * Sizes the menu spacer from its item's width and height dimensions on every bind.
 */
class SpacerViewHolder(binding: SpacerBinding) : BindingViewHolder<SpacerItem, SpacerBinding>(binding) {

    override fun bindWithPayloads(item: SpacerItem, owner: Any?, payloads: HashMap<Any?, Any?>) {
        val resources = itemView.resources
        ViewBinder.setSize(
            binding.spacer,
            resources.getDimensionPixelSize(item.widthResId),
            resources.getDimensionPixelSize(item.heightResId)
        )
    }
}
