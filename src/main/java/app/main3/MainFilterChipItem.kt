/*
 * Represents a filter chip row that pairs a FilterChip model with a FilterAction. It inflates a
 * FilterChip as the row root and builds a FilterHolder. Clicks on the chip and on its right image
 * are forwarded to that holder.
 */
package app.main3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.work.app.uiCore.widget.FilterChip
import app.ui.binding.MainFilterChipBinding
import app.main2.FilterAction
import app.home.items.FilterHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.common2.setOnClickAction

data class MainFilterChipItem(
    val model: FilterChip.FilterChipModel,
    val action: FilterAction
) : BindingItem<MainFilterChipBinding>() {

    override fun isItemTheSame(other: FlexibleItem): Boolean =
        if (other is MainFilterChipItem) {
            other == this
        } else {
            false
        }

    /**
     * Content matches only when both items hold the very same action instance. An equal but
     * separately created action counts as changed, and the model is not compared.
     */
    override fun isContentTheSame(other: FlexibleItem): Boolean =
        if (other is MainFilterChipItem) {
            other.action === action
        } else {
            false
        }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): MainFilterChipBinding {
        val view = inflater.inflate(2131558536, parent, false) ?: throw NullPointerException("rootView")
        val chip = view as FilterChip
        return MainFilterChipBinding(chip, chip)
    }

    override fun createViewHolder(binding: MainFilterChipBinding): BindingViewHolder<*, MainFilterChipBinding> {
        // Both click listeners are attached here, when the holder is created. The apply receiver
        // is the new FilterHolder, kept as holder so the lambdas call its methods with the click
        // argument.
        return FilterHolder(binding).apply {
            val holder = this
            binding.chip.setOnClickAction {
                holder.onFilterClicked(it)
            }
            binding.chip.rightImageView.setOnClickAction {
                holder.onRightImageClicked(it)
            }
        }
    }
}
