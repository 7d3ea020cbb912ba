/*
 * Represents a row that carries an id, a name and a list of child items, rendered in a
 * RecyclerView root bound by StoriesHolder.
 */
package app.main3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MainPromoMediaListBinding
import app.home.items.StoriesHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem

data class MainPromoMediaListItem(
    val id: String,
    val name: String,
    val items: List<FlexibleItem>
) : BindingItem<MainPromoMediaListBinding>() {

    /**
     * It is the same item only when id, name and the items list are all equal, with the list
     * compared element by element.
     */
    override fun isItemTheSame(other: FlexibleItem): Boolean {
        return if (other is MainPromoMediaListItem) {
            other == this
        } else {
            false
        }
    }

    /**
     * Content compares only the id, so two rows with the same id but different items report equal
     * content.
     */
    override fun isContentTheSame(other: FlexibleItem): Boolean =
        if (other is MainPromoMediaListItem) {
            other.id == this.id
        } else {
            false
        }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): MainPromoMediaListBinding {
        val view = inflater.inflate(2131558541, parent, false) ?: throw NullPointerException("rootView")
        // The root view is cast to RecyclerView and used as both the binding root and its list.
        val recyclerView = view as RecyclerView
        return MainPromoMediaListBinding(recyclerView, recyclerView)
    }

    override fun createViewHolder(binding: MainPromoMediaListBinding): BindingViewHolder<*, MainPromoMediaListBinding> {
        return StoriesHolder(binding)
    }
}
