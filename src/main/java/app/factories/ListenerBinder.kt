package app.factories

import app.list.BindingViewHolder
import app.match.listener.FilterResetListener
import app.ui.binding.TitleLabelBinding
import app.ui.items.EmptyStateDelegate
import java.util.HashMap

/**
 * Holder of the empty-state row: keeps the filter reset listener of the latest bind, which the
 * row's click (ActionFunction1 kind 0) calls.
 */
class ListenerBinder(binding: TitleLabelBinding) :
    BindingViewHolder<EmptyStateDelegate, TitleLabelBinding>(binding) {

    var listener: FilterResetListener? = null

    override fun bindWithPayloads(item: EmptyStateDelegate, payloads: Any?, diff: HashMap<Any?, Any?>) {
        // A payload that is not a FilterResetListener clears the listener, so clicks do nothing.
        listener = payloads as? FilterResetListener
    }
}
