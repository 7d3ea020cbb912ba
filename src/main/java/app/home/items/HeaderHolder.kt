/*
 * Binds a section header and reports a click on it as a link click carrying the header's title.
 * Binding chooses a payload replacement item over the adapter's item and keeps it as the state the
 * click reads. The info text is shown only when it is not blank. Whether the trailing image shows
 * and whether the header is clickable both depend on the header having a link. The title is always
 * set and its visibility is never changed here.
 */
package app.home.items

import android.view.View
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

    override fun bindWithPayloads(item: MainHeaderItem, payload: Any?, allPayloads: HashMap<Any?, Any?>) {
        val headerItem = item as MainHeaderItem
        val key = DiffKeys.keyOf(headerItem)
        // The safe cast gives null for a missing or wrong-typed payload, and the adapter's item is
        // used instead.
        val newState = allPayloads[key] as? MainHeaderItem ?: headerItem
        
        state = newState
        listener = payload as? HeaderCallback
        
        val headerView = binding.header
        // A null link hides the image and makes the header unclickable. For example, a header with
        // no link shows no image and ignores taps.
        val hasAction = newState.link != null
        val info = newState.infoTW
        val title = newState.titleTW
        val headerBinding = headerView.binding
        ViewBinder.setTextWrapper(headerBinding.textView, info)
        // A blank info text hides its view, so the header shows only the title.
        ViewBinder.setVisible(headerBinding.textView, info.isNotBlank())
        ViewBinder.setTextWrapper(headerBinding.secondTextView, title)
        ViewBinder.setVisible(headerBinding.imageView, hasAction)
        ViewBinder.setClickable(headerView, hasAction)
    }

    /**
     * A header click opens the bound header's link, with its title as the content; a header
     * without a link or without a listener does nothing.
     */
    fun onHeaderClicked(view: View) {
        val header = state ?: return
        val link = header.link ?: return
        listener?.onLinkClick(link, header.titleTW.unwrap())
    }
}
