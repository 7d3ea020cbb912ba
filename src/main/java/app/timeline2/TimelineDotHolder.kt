/*
 * Binds a media-style timeline row. It passes the sport's timeline color, the icon and two text
 * views to TimelineItemBinder.bindSubstitution.
 */
package app.timeline2

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.timeline.TimelineItemBinder
import app.timeline.holder.TimelineMediaItem
import app.ui.binding.MediaItemBinding
import app.diff.DiffKeys
import com.work.app.model.findSportUIModel
import java.util.HashMap

class TimelineDotHolder(binding: MediaItemBinding) : BindingViewHolder<TimelineMediaItem, MediaItemBinding>(binding) {

    override fun bindWithPayloads(
        item: TimelineMediaItem,
        payload: Any?,
        payloads: HashMap<Any?, Any?>
    ) {
        // A TimelineMediaItem in payloads under the item's diff key replaces the bound item. Only
        // its inner item is used.
        val model = (payloads[DiffKeys.keyOf(item)] as? TimelineMediaItem ?: item as TimelineMediaItem).item
        val sportModel = findSportUIModel(model.sportId)
        val sportColor = sportModel.sportColor.theme
        TimelineItemBinder.bindSubstitution(
            sportColor.timelineColor,
            binding.icon,
            model,
            binding.primaryText,
            binding.detailText
        )
    }
}
