/*
 * A list item holding a search query and bottom divider settings, which inflates CardActionBinding
 * unattached to its parent and binds it through PhoneItemViewHolder.
 */
package app.listitems

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.binding.CardActionBinding
import com.work.app.model.UISpace
import phone.ui.PhoneItemViewHolder

class SearchItemFactory(
    val searchQuery: String,
    val bottomDivider: Boolean,
    val bottomDividerUISpace: UISpace,
) : BindingItem<CardActionBinding>() {

    /**
     * Identity needs all three properties to be equal, so a change to the divider flag or its
     * spacing counts as a different item rather than a content change.
     */
    override fun isItemTheSame(other: FlexibleItem): Boolean {
        return other is SearchItemFactory
            && other.searchQuery == searchQuery
            && other.bottomDivider == bottomDivider
            && other.bottomDividerUISpace == bottomDividerUISpace
    }

    /**
     * Content compares only the query, which isItemTheSame already requires, so this holds
     * whenever identity matched.
     */
    override fun isContentTheSame(other: FlexibleItem): Boolean {
        return other is SearchItemFactory
            && other.searchQuery == searchQuery
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CardActionBinding = CardActionBinding.inflate(inflater, parent, false)

    override fun createViewHolder(binding: CardActionBinding): BindingViewHolder<*, *> = PhoneItemViewHolder(binding)
}
