/*
 * Binds a sport row in the selector: name, icon tinted with the sport colour, match counter, a
 * selection mark and an arrow whose rotation follows the dimmed flag. Rows that are not
 * highlighted are active and show the counter and arrow, while the highlighted row shows only the
 * mark. The bound sport and listener are kept in fields for use outside bindWithPayloads.
 */
package selector

import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.match.listener.SportListener
import app.ui.binding.SelectorSportItemBinding
import app.ui.common2.applyColorFilter
import app.ui.common2.setActive
import app.ui.common2.setImageRes
import app.ui.common2.setRotationAnimated
import app.ui.common2.setVisible
import app.ui.common2.updateText
import app.ui.selectorItems.SportItem
import com.work.api.model.Sport
import com.work.app.model.findSportUIModel
import app.diff.DiffKeys
import java.util.HashMap

class SportViewHolder(
    binding: SelectorSportItemBinding,
) : BindingViewHolder<SportItem, SelectorSportItemBinding>(binding) {

    var sport: Sport? = null
    var selectedSport: SportListener? = null

    override fun bindWithPayloads(
        item: SportItem,
        event: Any?,
        payloads: HashMap<Any?, Any?>
    ) {
        var model = item as SportItem
        // A payload stored under the item's diff key replaces the item for this bind.
        model = payloads[DiffKeys.keyOf(model)] as? SportItem ?: model
        this.sport = model.sport
        selectedSport = event as? SportListener

        val sport = model.sport
        // True whenever this row is not highlighted, and it drives the active state, counter and
        // arrow together.
        val noSportSelected = !model.highlighted
        val sportUI = findSportUIModel(model.sport.id)

        with(binding) {
            content.apply {
                setActive(noSportSelected)
            }
            selectedMark.apply {
                setVisible(model.highlighted)
            }
            arrow.apply {
                setVisible(noSportSelected)
            }
            title.apply {
                updateText(sport.name)
            }
            counter.apply {
                // A null match count becomes empty text rather than hiding the counter.
                val matchCnt = sport.matchCount?.toString().orEmpty()
                updateText(matchCnt)
                setVisible(noSportSelected)
            }
            // Dimmed rows turn the arrow by -180 degrees, others reset it to 0.
            val rotation = if (model.dimmed) -180f else 0f
            // Animation runs only for a Boolean true payload; a missing or non-Boolean entry
            // counts as false.
            val rotationAnimated = payloads["LineSportItem_effect"]?.let { it as? Boolean } ?: false
            if (rotationAnimated) {
                arrow.setRotationAnimated(rotation)
            } else if (arrow.rotation != rotation) {
                arrow.rotation = rotation
            }
            icon.apply {
                setImageRes(sportUI.iconResId)
                applyColorFilter(sportUI.sportColor.base.colorFilter)
            }
        }
    }

}
