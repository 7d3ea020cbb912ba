/*
 * A single shared list item that inflates PhoneItemBinding, wraps it in PhoneListenerBinder and
 * forwards clicks on the row root to that binder.
 */
package app.listitems

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.PhoneItemBinding
import app.list.BindingItem
import app.list.BindingViewHolder
import app.ui.common2.setOnClick
import phone.ui.PhoneListenerBinder

object SportHeaderViewHolderFactory : BindingItem<PhoneItemBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): PhoneItemBinding = PhoneItemBinding.inflate(inflater, parent, false)

    /**
     * The click listener is set up as each holder is created, so every row calls onClick on its
     * own holder.
     */
    override fun createViewHolder(binding: PhoneItemBinding): BindingViewHolder<*, *> = PhoneListenerBinder(binding).apply {
        binding.root.setOnClick { onClick() }
    }
}
