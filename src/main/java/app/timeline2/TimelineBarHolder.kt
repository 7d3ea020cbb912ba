/*
 * Binds an image-style timeline row. It looks up the sport's timeline color from the item's
 * sportId and hands that color, the background and two text views to
 * TimelineItemBinder.bindSubstitution.
 */
package app.timeline2

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.timeline.TimelineItemBinder
import app.timeline.holder.TimelineImageItem
import app.ui.binding.ImageItemBinding
import app.diff.DiffKeys
import com.work.app.model.findSportUIModel
import java.util.HashMap

class TimelineBarHolder(binding: ImageItemBinding) : BindingViewHolder<TimelineImageItem, ImageItemBinding>(binding) {

    override fun bindWithPayloads(
        item: TimelineImageItem,
        payload: Any?,
        payloads: HashMap<Any?, Any?>
    ) {
        // A newer item in payloads under the same diff key is preferred. Only its inner item is
        // used below.
        val model = (payloads[DiffKeys.keyOf(item)] as? TimelineImageItem ?: item as TimelineImageItem).item
        // The sport model is looked up by sportId on every bind rather than cached.
        val sportModel = findSportUIModel(model.sportId)
        val sportColor = sportModel.sportColor.theme
        TimelineItemBinder.bindSubstitution(
            sportColor.timelineColor,
            binding.background,
            model,
            binding.primaryText,
            binding.secondaryText
        )
    }
}
