/*
 * Binds one filter chip and passes taps on it to the bound filter callback, along with the chip's
 * action. Binding uses a replacement item found in the payload map under the item's diff key when
 * there is one. It stores the callback and action for later taps and applies the item's model to
 * the chip. A tap on the body reports a filter action and a tap on the right image reports a
 * change, and both use the same stored action.
 */
package app.home.items

import android.view.View
import app.diff.DiffKeys
import app.home.callbacks.FilterCallback
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.main2.FilterAction
import app.main3.MainFilterChipItem
import app.ui.binding.MainFilterChipBinding

class FilterHolder(
    binding: MainFilterChipBinding
) : BindingViewHolder<MainFilterChipItem, MainFilterChipBinding>(binding) {

    var listener: FilterCallback? = null
    var state: FilterAction? = null

    override fun bindWithPayloads(
        item: MainFilterChipItem,
        payload: Any?,
        allPayloads: HashMap<Any?, Any?>
    ) {
        val typedItem = item as MainFilterChipItem

        // A payload entry that is missing or is not a MainFilterChipItem is ignored, and the
        // adapter's item is used.
        val itemPayload = allPayloads[DiffKeys.keyOf(typedItem)]
        val realItem = itemPayload
            ?.let { it as? MainFilterChipItem }
            ?: typedItem

        // A payload that is not a FilterCallback sets the listener to null, so taps do nothing
        // until a later bind supplies one.
        listener = payload as? FilterCallback
        state = realItem.action

        binding.chip.applyModel(realItem.model)
    }

    /** A tap on the chip body applies or opens the chip's filter. */
    fun onFilterClicked(view: View) {
        // Before the first bind there is no action, so a tap is ignored.
        val action = state ?: return
        listener?.onFilterAction(action)
    }

    /** A tap on the chip's right image changes the chip's value. */
    fun onRightImageClicked(view: View) {
        val action = state ?: return
        listener?.onFilterChange(action)
    }
}
