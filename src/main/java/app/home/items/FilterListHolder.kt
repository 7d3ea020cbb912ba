package app.home.items

import app.home.callbacks.FilterCallback
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.main3.MainImageItem
import app.ui.binding.MainImageBinding

class FilterListHolder(
    binding: MainImageBinding
) : BindingViewHolder<MainImageItem, MainImageBinding>(binding) {

    var listener: FilterCallback? = null

    override fun bindWithPayloads(
        item: MainImageItem,
        payload: Any?,
        allPayloads: HashMap<Any?, Any?>
    ) {
        val typedItem = item as MainImageItem
        // Only the listener is taken from the bind. The item itself sets no views.
        listener = payload as? FilterCallback
    }
}
