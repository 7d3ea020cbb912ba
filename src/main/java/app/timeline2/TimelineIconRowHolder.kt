/*
 * Binds a compact timeline row through TimelineItemBinder.bindTimelineItem, passing the row
 * layout, text views, avatar and the sport's timeline color.
 */
package app.timeline2

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.timeline.TimelineItemBinder
import app.timeline.holder.TimelineCompactItem
import app.ui.binding.CompactItemBinding
import app.diff.DiffKeys
import com.work.app.model.findSportUIModel
import java.util.HashMap

class TimelineIconRowHolder(binding: CompactItemBinding) : BindingViewHolder<TimelineCompactItem, CompactItemBinding>(binding) {

    override fun bindWithPayloads(
        item: TimelineCompactItem,
        payload: Any?,
        payloads: HashMap<Any?, Any?>
    ) {
        // A TimelineCompactItem in payloads under the item's diff key replaces the bound item.
        val model = payloads[DiffKeys.keyOf(item)] as? TimelineCompactItem ?: item as TimelineCompactItem
        // Unlike the post-style row, the first view passed is the row layout and the second is
        // primaryText. The remaining arguments follow the same order.
        TimelineItemBinder.bindTimelineItem(
            binding.layout,
            binding.primaryText,
            model.item,
            findSportUIModel(model.item.sportId).sportColor.theme.timelineColor,
            binding.tertiaryText,
            binding.avatar,
            binding.detailText
        )
    }
}
