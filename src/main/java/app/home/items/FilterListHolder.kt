package app.home.items

import app.home.callbacks.FilterCallback
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.main3.MainImageItem
import android.view.View
import com.work.app.model.FilterResetType
import app.ui.binding.MainImageBinding

class FilterListHolder(
    binding: MainImageBinding
) : BindingViewHolder<MainImageItem, MainImageBinding>(binding) {

    var listener: FilterCallback? = null

    override fun bindWithPayloads(
        item: MainImageItem,
        payload: Any?,
        allPayloads: HashMap<Any?, Any?>
    ) {
        val typedItem = item as MainImageItem
        // Only the listener is taken from the bind. The item itself sets no views.
        listener = payload as? FilterCallback
    }

    /**
     * The image is in the chip row only while two or more filters are active; a tap on it clears
     * them, reported as a reset from the chips.
     */
    fun openFiltersSheet(view: View) {
        listener?.onFilterReset(FilterResetType.CLICK_BY_CHIPS)
    }
}
