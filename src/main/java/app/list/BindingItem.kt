/*
 * Base for list items built from a view binding: FlexibleAdapter calls inflateBinding and then
 * createViewHolder(binding), so the view-based factory and the layout id are sealed off here.
 */
package app.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BindingItem<VB : ViewBinding> : FlexibleItem() {

    @Suppress("UNUSED_PARAMETER")
    final override fun createViewHolder(view: View): ItemViewHolder<*> {
        throw IllegalStateException("Can't create ViewHolder in FlexibleItemNew")
    }

    final override val layoutRes: Int
        get() = 0

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun createViewHolder(binding: VB): BindingViewHolder<*, *>
}
