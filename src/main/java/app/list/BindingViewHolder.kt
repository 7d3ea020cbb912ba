/*
 * Holder that keeps the binding it was built from and uses the binding root as its item view.
 */
package app.list

import androidx.viewbinding.ViewBinding
import app.ui.common2.ViewHolderExt
import com.work.app.other.StringResources

abstract class BindingViewHolder<Item: FlexibleItem, VB: ViewBinding> constructor(
    val binding: VB
) : ItemViewHolder<Item>(binding.root) {

    /**
     * A null id is passed on as 0.
     */
    fun getLocalizedText(integer: Int?): String {
        return StringResources.getStringRes(integer ?: 0, ViewHolderExt.getContext(this))
    }
}
