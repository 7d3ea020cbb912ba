/*
 * Represents a row holding a list of child items, shown in a RecyclerView root and bound by
 * FilterListAdapterHolder; the row reports itself as selectable.
 */
package app.main3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MainFiltersBinding
import app.home.items.FilterListAdapterHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem

data class MainFiltersItem(
    val list: ArrayList<FlexibleItem>
) : BindingItem<MainFiltersBinding>() {

    override fun isSelectable(): Boolean = true

    /**
     * Identity is the list contents. Two items whose lists hold equal elements in the same order
     * are the same item, even if the lists are distinct objects.
     */
    override fun isItemTheSame(other: FlexibleItem): Boolean =
        if (other is MainFiltersItem) {
            other.list == this.list
        } else {
            false
        }

    /**
     * Any two MainFiltersItem rows report the same content.
     */
    override fun isContentTheSame(other: FlexibleItem): Boolean =
        other is MainFiltersItem

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): MainFiltersBinding {
        val view = inflater.inflate(2131558538, parent, false) ?: throw NullPointerException("rootView")
        val recyclerView = view as RecyclerView
        return MainFiltersBinding(recyclerView, recyclerView)
    }

    override fun createViewHolder(binding: MainFiltersBinding): BindingViewHolder<*, MainFiltersBinding> {
        return FilterListAdapterHolder(binding)
    }
}
