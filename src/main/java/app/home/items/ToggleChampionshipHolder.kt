/*
 * Binds an expand/collapse row for a championship. Each bind stores the championship id and the
 * toggle listener from the payload, then rotates the arrow and switches the label between two
 * string resources by the selected state. toggle() later sends the stored id to that listener.
 */
package app.home.items

import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.main3.TopToggleChampionshipItem
import app.ui.binding.ToggleBinding
import app.ui.common2.ViewBinder
import app.diff.DiffKeys
import toggle.ToggleListener

class ToggleChampionshipHolder(b: ToggleBinding) : BindingViewHolder<TopToggleChampionshipItem, ToggleBinding>(b) {
    var itemId: Long? = null
    var toggleListener: ToggleListener? = null

    override fun bindWithPayloads(item: TopToggleChampionshipItem, payload: Any?, payloads: HashMap<Any?, Any?>) {
        val boundItem = item as TopToggleChampionshipItem
        val item = payloads[DiffKeys.keyOf(boundItem)] as? TopToggleChampionshipItem ?: boundItem
        itemId = item.championshipId
        toggleListener = payload as? ToggleListener

        val isSelected = item.isSelected
        // Selected rows point the arrow at -180 degrees and unselected rows at 0.
        val toRotation = if (isSelected) -180f else 0f
        // Without a Boolean effect flag in the payload map, the rotation is set directly instead
        // of animated.
        val animated = payloads["TopToggleChampionshipItem_effect"] as? Boolean ?: false
        if (animated) {
            ViewBinder.animateRotation(binding.arrow, toRotation)
        } else {
            val arrow = binding.arrow
            // The rotation is assigned only when it differs from the current value.
            if (arrow.rotation != toRotation) {
                arrow.rotation = toRotation
            }
        }

        if (isSelected) {
            ViewBinder.setTextRes(binding.label, 2131952039)
        } else {
            ViewBinder.setTextRes(binding.label, 2131952460)
        }
    }

    /** Asks the listener to expand or collapse the bound championship. */
    fun toggle() {
        // Called before any bind, when no id is stored yet, toggle does nothing.
        val id = itemId ?: return
        toggleListener?.onToggleChampionship(id)
    }
}
