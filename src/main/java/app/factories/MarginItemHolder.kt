/*
 * Sets the four margins of a spacer view from boolean flags on the bound item. Each flag switches
 * one side between zero and a single spacing size, which is read once per holder through a lazy
 * value. Layout params are written back only when a margin actually differs.
 */
package app.factories

import android.view.ViewGroup
import app.diff.diffKey
import app.list.BindingViewHolder
import app.ui.binding.FlagsBinding
import app.ui.items.FlagsItem
import com.work.app.R
import java.util.HashMap

class MarginItemHolder(binding: FlagsBinding) : BindingViewHolder<FlagsItem, FlagsBinding>(binding) {

    val marginLazy: Lazy<Int> = lazy { itemView.resources.getDimensionPixelSize(R.dimen.spacing_2x) }

    override fun bindWithPayloads(item: FlagsItem, payloads: Any?, diff: HashMap<Any?, Any?>) {
        // A replacement item stored in the change map under this item's diff key is bound instead
        // of the passed one.
        val item = diff[diffKey(item)] as? FlagsItem ?: item

        // Flags map to sides by position, not by name: header sets top, footer the left side,
        // divider the right side, badge bottom.
        val top = if (item.showHeader) marginPx() else 0
        val start = if (item.showFooter) marginPx() else 0
        val end = if (item.showDivider) marginPx() else 0
        val bottom = if (item.showBadge) marginPx() else 0

        binding.marginView.run {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                val changed = it.leftMargin != start
                        || it.topMargin != top
                        || it.rightMargin != end
                        || it.bottomMargin != bottom

                if (changed) {
                    it.leftMargin = start
                    it.rightMargin = end

                    it.topMargin = top
                    it.bottomMargin = bottom

                    // Reassigning layoutParams requests a new layout, so it is skipped when all
                    // four margins already match.
                    layoutParams = it
                }
            }
        }
    }

    fun marginPx(): Int = marginLazy.value
}
