package app.ui.viewholder

import android.view.View
import app.bottomappbar.NavCommandListener
import app.list.BindingViewHolder
import app.nav.spec.DeepLinkParser
import app.ui.binding.BurgerMenuBinding
import app.ui.common2.setOnClickAction
import app.ui.menu2.BurgerMenuItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Shows a menu item's label and icon; the counter and dot stay hidden since count is always 0 and
 * dotVisible always false.
 */
class BurgerMenuViewHolder(binding: BurgerMenuBinding) :
    BindingViewHolder<BurgerMenuItem, BurgerMenuBinding>(binding), KoinComponent {

    lateinit var item: BurgerMenuItem
    var listener: NavCommandListener? = null
    private val deepLinkParser by inject<DeepLinkParser>()

    /**
     * A click hands the item's command with the item's key to the listener (the activity, whose
     * drawer screen runs it once the drawer has closed).
     */
    init {
        binding.root.setOnClickAction {
            item.menuItem.createNavCmd(item.language, deepLinkParser)?.let { listener?.onNavCommand(item.menuItem.key, it) }
        }
    }

    override fun bindWithPayloads(item: BurgerMenuItem, owner: Any?, payloads: HashMap<Any?, Any?>) {
        this.item = item
        listener = owner as? NavCommandListener
        binding.title.text = getLocalizedText(item.menuItem.labelResId)
        item.menuItem.iconResId?.let { binding.icon.setImageResource(it) }
        binding.count.visibility = View.GONE
        binding.dot.visibility = View.GONE
        binding.root.isSelected = item.isSelected
    }
}
