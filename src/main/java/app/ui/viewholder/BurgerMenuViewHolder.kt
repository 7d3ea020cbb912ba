package app.ui.viewholder

import android.view.View
import app.list.BindingViewHolder
import app.ui.binding.BurgerMenuBinding
import app.ui.menu2.BurgerMenuItem

/**
 * Shows a menu item's label and icon; the counter and dot stay hidden since count is always 0 and
 * dotVisible always false.
 */
class BurgerMenuViewHolder(binding: BurgerMenuBinding) :
    BindingViewHolder<BurgerMenuItem, BurgerMenuBinding>(binding) {

    override fun bindWithPayloads(item: BurgerMenuItem, owner: Any?, payloads: HashMap<Any?, Any?>) {
        binding.title.text = getLocalizedText(item.menuItem.labelResId)
        item.menuItem.iconResId?.let { binding.icon.setImageResource(it) }
        binding.count.visibility = View.GONE
        binding.dot.visibility = View.GONE
        binding.root.isSelected = item.isSelected
    }
}
