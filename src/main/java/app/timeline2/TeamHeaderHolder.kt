/*
 * Binds a status row from the item's state: primary text with its style, then detail text, with
 * the icon hidden and cleared on every bind. The last bound item and the handler passed as payload
 * are kept in public fields that other code can read.
 */
package app.timeline2

import android.view.View
import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.timeline.holder.TimelineStatusItem
import app.ui.binding.StatusItemBinding
import app.ui.common2.ViewBinder
import navigation.ActionHandler
import app.diff.DiffKeys
import java.util.HashMap

class TeamHeaderHolder(binding: StatusItemBinding) : BindingViewHolder<TimelineStatusItem, StatusItemBinding>(binding) {

    var listener: ActionHandler? = null
    var model: TimelineStatusItem? = null

    override fun bindWithPayloads(
        item: TimelineStatusItem,
        payload: Any?,
        payloads: HashMap<Any?, Any?>
    ) {
        val model = payloads[DiffKeys.keyOf(item)] as? TimelineStatusItem ?: item as TimelineStatusItem

        // Replaced on every bind. A payload that is not an ActionHandler sets it to null.
        listener = payload as? ActionHandler
        this.model = model

        val itemState = model.state
        ViewBinder.setText(binding.primaryText, itemState.primaryText.unwrap())
        ViewBinder.applyTextStyle(binding.primaryText, itemState.primaryTextStyle)
        ViewBinder.setText(binding.detailText, itemState.detailText.unwrap())
        // Hiding the icon and clearing its image on every bind keeps a recycled view from showing
        // an earlier item's image.
        ViewBinder.setVisibility(View.GONE, binding.icon)
        ViewBinder.setImage(binding.icon, null)
    }
}
