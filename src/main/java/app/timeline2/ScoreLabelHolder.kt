/*
 * Shows a score label on an avatar row and appends the item's common score in parentheses when
 * there is one.
 */
package app.timeline2

import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.timeline.holder.TimelineAvatarItem
import app.ui.binding.AvatarItemBinding
import app.ui.common2.ViewBinder
import app.diff.DiffKeys
import com.work.app.R
import java.util.HashMap

class ScoreLabelHolder(binding: AvatarItemBinding) : BindingViewHolder<TimelineAvatarItem, AvatarItemBinding>(binding) {

    /**
     * Resolved once, on first use, and reused for every later bind of this holder.
     */
    val fallbackLabel by lazy { getLocalizedText(R.string.timeline_label_score) }

    override fun bindWithPayloads(
        item: TimelineAvatarItem,
        payload: Any?,
        payloads: HashMap<Any?, Any?>
    ) {
        // A TimelineAvatarItem stored in payloads under the item's diff key takes precedence over
        // the bound item.
        val model = payloads[DiffKeys.keyOf(item)] as? TimelineAvatarItem ?: item as TimelineAvatarItem
        val score = model.item.score?.commonScore.orEmpty()
        // A null or blank score gives the plain label. A score of "2-1" gives "label (2-1)".
        val textState = if (score.isBlank()) {
            fallbackLabel
        } else {
            "$fallbackLabel ($score)"
        }
        ViewBinder.setText(binding.scoreText, textState)
    }
}
