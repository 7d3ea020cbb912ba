/*
 * Sets the start and end padding of a shimmer view independently. Start is one grid-line size
 * while the item is animating, end is that size while the item is visible, and each is otherwise
 * zero.
 */
package app.factories

import app.diff.diffKey
import app.list.BindingViewHolder
import app.ui.binding.ShimmerBinding
import app.ui.common2.setPaddingEnd
import app.ui.common2.setPaddingStart
import app.ui.items.ShimmerItem
import com.work.app.R
import java.util.HashMap

class PaddingItemHolder(binding: ShimmerBinding) :
    BindingViewHolder<ShimmerItem, ShimmerBinding>(binding) {

    /**
     * Read from resources once per holder, on first use.
     */
    val paddingLazy: Lazy<Int> = lazy { itemView.resources.getDimensionPixelSize(R.dimen.grid_line) }

    override fun bindWithPayloads(item: ShimmerItem, payloads: Any?, diff: HashMap<Any?, Any?>) {
        val item = diff[diffKey(item)] as? ShimmerItem ?: item

        binding.paddedView.run {
            val value = if (item.animating) paddingLazy.value else 0

            setPaddingStart(value)
            setPaddingEnd(if (item.visible) paddingLazy.value else 0)
        }
    }
}
