/*
 * Labels a separator row with the name of its timeline event type and tints it with the sport's
 * timeline color. Score-bearing types append the common score in parentheses, while the other
 * listed types show only the name.
 */
package app.timeline2

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.timeline.holder.TimelineSeparatorItem
import app.ui.base.getTimelineTypeStringRes
import app.ui.binding.SeparatorItemBinding
import app.ui.common2.ViewBinder
import app.diff.DiffKeys
import com.work.api.model.TimelineType
import com.work.app.model.findSportUIModel
import java.util.HashMap

class TimelineEventHolder(binding: SeparatorItemBinding) : BindingViewHolder<TimelineSeparatorItem, SeparatorItemBinding>(binding) {

    override fun bindWithPayloads(
        item: TimelineSeparatorItem,
        payload: Any?,
        payloads: HashMap<Any?, Any?>
    ) {
        // A matching payload under the item's diff key overrides the bound item, and its inner
        // item drives both the label and the color.
        val model = (payloads[DiffKeys.keyOf(item)] as? TimelineSeparatorItem ?: item as TimelineSeparatorItem).item
        // A type in neither branch leaves the layout text untouched. Only the background below is
        // updated.
        when (model.type) {
            // Score-bearing events append the common score to their label when one is present.
            TimelineType.POINT, TimelineType.PERIOD_SCORE, TimelineType.GOAL, TimelineType.MATCH_ENDED -> {
                val score = model.score?.commonScore.orEmpty()
                if (score.isBlank()) {
                    // Without a score the string resource id is set directly, so a GOAL with a
                    // null score shows just the type name.
                    ViewBinder.setTextRes(binding.layout, model.type.getTimelineTypeStringRes())
                } else {
                    // With a score the label is resolved to a string first so it can be joined. A
                    // GOAL with score "1-0" shows "name (1-0)".
                    val label = getLocalizedText(model.type.getTimelineTypeStringRes())
                    ViewBinder.setText(binding.layout, "$label ($score)")
                }
            }
            TimelineType.OFFSIDE, TimelineType.GOAL_KICK, TimelineType.SHOT_SAVED, TimelineType.SHOT_ON_TARGET,
            TimelineType.SHOT_OFF_TARGET, TimelineType.CORNER_KICK, TimelineType.SUBSTITUTION,
            TimelineType.MATCH_STARTED, TimelineType.RED_CARD, TimelineType.YELLOW_CARD -> {
                ViewBinder.setTextRes(binding.layout, model.type.getTimelineTypeStringRes())
            }
        }
        // Runs for every type, after any text has been set.
        val sportModel = findSportUIModel(model.sportId)
        val sportColor = sportModel.sportColor.theme
        binding.layout.setBackgroundColor(sportColor.timelineColor)
    }
}
