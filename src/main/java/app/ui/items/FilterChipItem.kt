package app.ui.items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.common2.setOnClickAction
import app.ui.languagestate.LanguageStateHolder
import com.work.app.uiCore.widget.FilterChip
import databinding.ItemLanguageStateBinding
import ui.matches.FavouriteMatchesAction

/**
 * One chip of the favourite matches filter row. The action names the filter the chip applies.
 */
data class FilterChipItem(
    val label: FilterChip.FilterChipModel,
    val action: FavouriteMatchesAction,
) : BindingItem<ItemLanguageStateBinding>() {

    override fun isItemTheSame(newItem: FlexibleItem): Boolean =
        newItem is FilterChipItem && newItem.action == action

    override fun isContentTheSame(newItem: FlexibleItem): Boolean =
        newItem is FilterChipItem && newItem.label == label

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ItemLanguageStateBinding =
        ItemLanguageStateBinding.inflate(inflater, parent, false)

    override fun createViewHolder(binding: ItemLanguageStateBinding): BindingViewHolder<*, *> {
        // The listeners read the holder's action and callback at click time, so they follow the
        // latest bind.
        return LanguageStateHolder(binding).apply {
            val holder = this
            binding.chipView.setOnClickAction {
                holder.action?.let { holder.selectionCallback?.onFilterApplied(it) }
            }
            // The chip's right image removes the filter instead of applying it.
            binding.chipView.rightImageView.setOnClickAction {
                holder.action?.let { holder.selectionCallback?.onFilterRemoved(it) }
            }
        }
    }
}
