package app.factories

import app.bottomappbar.NavCommandListener
import app.list.BindingViewHolder
import app.ui.binding.NameColorItemBinding
import app.ui.items.NameColorItem
import com.work.app.model.navCmd.MainNavCmd

/**
 * Holder of a name row; keeps the item's command and the adapter owner as listener so that
 * NavigateClickAction can navigate on click.
 */
class TextColorBinder(binding: NameColorItemBinding) :
    BindingViewHolder<NameColorItem, NameColorItemBinding>(binding) {

    @JvmField
    var navCommand: MainNavCmd? = null

    @JvmField
    var listenerHandle: NavCommandListener? = null

    override fun bindWithPayloads(item: NameColorItem, owner: Any?, payloads: HashMap<Any?, Any?>) {
        navCommand = item.navCmd
        listenerHandle = owner as? NavCommandListener
        binding.label.text = item.nameTW.unwrap()
    }
}
