/*
 * Represents a list row that carries a list of child items and renders as a single RecyclerView,
 * whose binding is handed to MatchListHolder.
 */
package app.main3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MainFavouritesBinding
import app.home.items.MatchListHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem

data class MainFavouritesItem(
    val items: ArrayList<FlexibleItem>
) : BindingItem<MainFavouritesBinding>() {
    /**
     * Two rows are the same item only when the data classes are equal, which compares the items
     * lists element by element.
     */
    override fun isItemTheSame(other: FlexibleItem): Boolean =
        if (other is MainFavouritesItem) {
            other == this
        } else {
            false
        }

    /**
     * Any other MainFavouritesItem counts as having the same content, whatever its items.
     */
    override fun isContentTheSame(other: FlexibleItem): Boolean =
        other is MainFavouritesItem

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): MainFavouritesBinding {
        // The inflated root must be the RecyclerView itself, because the same view is passed as
        // both the binding root and its list.
        val view = inflater.inflate(2131558535, parent, false) ?: throw NullPointerException("rootView")
        val recyclerView = view as RecyclerView
        return MainFavouritesBinding(recyclerView, recyclerView)
    }

    override fun createViewHolder(binding: MainFavouritesBinding): BindingViewHolder<*, MainFavouritesBinding> {
        return MatchListHolder(binding)
    }
}
