/*
 * Binds a post-style timeline row through TimelineItemBinder.bindTimelineItem, passing its text
 * views, avatar and the sport's timeline color looked up from the item's sportId.
 */
package app.timeline2

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.timeline.TimelineItemBinder
import app.timeline.holder.TimelinePostItem
import app.ui.binding.PostItemBinding
import app.diff.DiffKeys
import com.work.app.model.findSportUIModel
import java.util.HashMap

class TimelineIconHolder(binding: PostItemBinding) : BindingViewHolder<TimelinePostItem, PostItemBinding>(binding) {

    override fun bindWithPayloads(
        item: TimelinePostItem,
        payload: Any?,
        payloads: HashMap<Any?, Any?>
    ) {
        // A TimelinePostItem in payloads under the item's diff key replaces the bound item.
        val model = payloads[DiffKeys.keyOf(item)] as? TimelinePostItem ?: item as TimelinePostItem
        // Arguments are positional: two leading text views, then the inner item and color, then
        // tertiary text, avatar and detail text.
        TimelineItemBinder.bindTimelineItem(
            binding.primaryText,
            binding.secondaryText,
            model.item,
            findSportUIModel(model.item.sportId).sportColor.theme.timelineColor,
            binding.tertiaryText,
            binding.avatar,
            binding.detailText
        )
    }
}
