package app.home.items

import app.diff.DiffKeys
import app.home.callbacks.HeaderCallback
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.main3.MainHeaderItem
import app.ui.binding.MainHeaderBinding
import app.ui.common2.ViewBinder

class HeaderHolder(binding: MainHeaderBinding) :
    BindingViewHolder<MainHeaderItem, MainHeaderBinding>(binding) {
    var state: MainHeaderItem? = null
    var listener: HeaderCallback? = null

    override fun bindWithPayloads(item: FlexibleItem, payload: Any?, allPayloads: HashMap<Any?, Any?>) {
        val headerItem = item as MainHeaderItem
        val key = DiffKeys.keyOf(headerItem)
        // A payload under this item's key replaces the bound header only when it is a
        // MainHeaderItem.
        val newState = allPayloads[key] as? MainHeaderItem ?: headerItem
        
        state = newState
        listener = payload as? HeaderCallback
        
        val headerView = binding.headerView
        val hasAction = newState.link != null
        val info = newState.infoTW
        val title = newState.titleTW
        val headerBinding = headerView.binding
        ViewBinder.setTextWrapper(headerBinding.infoText, info)
        // A blank info text hides its view instead of leaving an empty gap.
        ViewBinder.setVisible(headerBinding.infoText, info.isNotBlank())
        ViewBinder.setTextWrapper(headerBinding.titleText, title)
        ViewBinder.setVisible(headerBinding.actionView, hasAction)
        // The header is clickable only when an action exists, matching the visibility of the
        // action view.
        ViewBinder.setClickable(headerView, hasAction)
    }
}
