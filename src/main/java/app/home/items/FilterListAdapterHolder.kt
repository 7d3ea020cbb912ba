/*
 * Hosts a nested list of filter items inside one row. Its FilterCallback methods pass each call on
 * to the listener set at bind. The recycler gets its layout manager and an adapter created with
 * this holder once, in init. Each bind submits the current item's list to that same adapter and
 * replaces the listener. While no listener is bound, every forwarded call is dropped.
 */
package app.home.items

import app.diff.DiffKeys
import app.home.callbacks.FilterCallback
import app.list.BindingViewHolder
import app.list.FlexibleAdapter
import app.list.FlexibleItem
import app.main2.FilterAction
import app.main3.MainFiltersItem
import app.ui.binding.MainFiltersBinding
import app.ui.common2.ViewExt
import app.ui.common2.ViewHolderExt
import com.work.app.model.FilterResetType
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager

class FilterListAdapterHolder(
    binding: MainFiltersBinding
) : BindingViewHolder<MainFiltersItem, MainFiltersBinding>(binding),
    FilterCallback {

    /**
     * One adapter per holder, created with this holder and reused for every bind.
     */
    private val adapter = FlexibleAdapter(this)

    var listener: FilterCallback? = null

    init {
        val context = ViewHolderExt.getContext2(this)
        val layoutManager = WrappedLinearLayoutManager(context, 0)
        val recycler = binding.recyclerView
        recycler.setLayoutManager(layoutManager)
        recycler.setAdapter(adapter)
        ViewExt.disableOverScroll(recycler)
    }

    override fun bindWithPayloads(
        item: MainFiltersItem,
        payload: Any?,
        allPayloads: HashMap<Any?, Any?>
    ) {
        val typedItem = item as MainFiltersItem
        val itemPayload = allPayloads[DiffKeys.keyOf(typedItem)]
        // Only a MainFiltersItem payload replaces the item; anything else falls back to the
        // adapter's item.
        val next = if (itemPayload is MainFiltersItem) itemPayload else null
        val realItem = next ?: typedItem

        // Replaced on every bind, so a payload that is not a callback stops the forwarding below.
        listener = payload as? FilterCallback

        adapter.submitList(realItem.list)
    }

    /**
     * Like the two methods below, this does nothing while no listener is bound.
     */
    override fun onFilterAction(action: FilterAction) {
        listener?.onFilterAction(action)
    }

    override fun onFilterReset(type: FilterResetType) {
        listener?.onFilterReset(type)
    }

    override fun onFilterChange(action: FilterAction) {
        listener?.onFilterChange(action)
    }
}
