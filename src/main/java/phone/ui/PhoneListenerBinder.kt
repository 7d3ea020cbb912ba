/*
 * Header row holder that only keeps the listener taken from the payloads at bind time. onClick
 * forwards to that listener and does nothing if none was bound.
 */
package phone.ui

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.listitems.SportHeaderViewHolderFactory
import app.ui.binding.PhoneItemBinding
import phone.listener.PhoneListener
import java.util.HashMap

class PhoneListenerBinder(binding: PhoneItemBinding) :
    BindingViewHolder<SportHeaderViewHolderFactory, PhoneItemBinding>(binding) {

    var listener: PhoneListener? = null

    override fun bindWithPayloads(
        item: SportHeaderViewHolderFactory, payloads: Any?, changes: HashMap<Any?, Any?>
    ) {
        val realItem = item as SportHeaderViewHolderFactory
        // A payload that isn't a listener sets this to null.
        listener = payloads as? PhoneListener
    }

    /**
     * A click on the header row clears the recent queries.
     */
    fun onClick() {
        listener?.clearRecentQueries()
    }
}
