package app.factories

import app.list.BindingViewHolder
import app.ui.actions.ClickAction
import app.ui.binding.ImagePlaceholderItemBinding
import app.ui.items.ImagePlaceholderItem

/**
 * Holder of the image placeholder row; clicks on its container run clickHandler when one is set.
 */
class ActionBinder(binding: ImagePlaceholderItemBinding) :
    BindingViewHolder<ImagePlaceholderItem, ImagePlaceholderItemBinding>(binding) {

    @JvmField
    var clickHandler: ClickAction? = null

    /** The adapter's owner (the settings screen) handles the row's clicks. */
    override fun bindWithPayloads(item: ImagePlaceholderItem, owner: Any?, payloads: HashMap<Any?, Any?>) {
        clickHandler = owner as? ClickAction
    }
}
