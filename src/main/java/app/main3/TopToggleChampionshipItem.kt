/*
 * Describes a championship toggle row. inflateBinding builds a ToggleBinding from a layout, and
 * createViewHolder wraps it in a ToggleChampionshipHolder and sends clicks on the binding's click
 * area to that holder's toggle(). The diff methods compare items by championship id and selection,
 * and getChangePayload reports whether the selection flag changed.
 */
package app.main3

import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.home.items.ToggleChampionshipHolder
import app.ui.binding.ToggleBinding
import app.ui.common2.setOnClickAction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

class TopToggleChampionshipItem(
    val championshipId: Long,
    val isSelected: Boolean
) : BindingItem<ToggleBinding>() {

    /**
     * The click lambda captures this holder, so each binding's click area toggles the holder
     * created alongside it.
     */
    override fun createViewHolder(binding: ToggleBinding): BindingViewHolder<*, *> {
        binding as ToggleBinding
        val holder = ToggleChampionshipHolder(binding)
        binding.clickArea.setOnClickAction {
            holder.toggle()
        }
        return holder
    }

    /**
     * id tracks the child being sought, so the thrown message names the first one missing. The
     * binding is built only when all three lookups succeed.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ToggleBinding {
        val view = inflater.inflate(2131558587, parent, false)
        // Id of the child looked up next; reported if that child is missing
        var id = 2131361947
        val firstView: View? = ViewBindings.findChildViewById<View>(view, 2131361947)
        if (firstView != null) {
            id = 2131362006
            val image = ViewBindings.findChildViewById<View>(view, 2131362006) as AppCompatImageView?
            if (image != null) {
                id = 2131362264
                val text = ViewBindings.findChildViewById<View>(view, 2131362264) as AppCompatTextView?
                if (text != null) {
                    // The root is passed as both the first and the last constructor argument, so
                    // two binding fields refer to the same view.
                    val layout = view as ConstraintLayout
                    return ToggleBinding(layout, firstView, image, text, layout)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * True only when both the championship id and the selection match, so flipping the selection
     * makes the rows count as different items.
     */
    override fun isItemTheSame(other: FlexibleItem): Boolean {
        return (other as? TopToggleChampionshipItem)?.let {
            it.championshipId == championshipId && it.isSelected == isSelected
        } ?: false
    }

    /**
     * Compares the championship id alone, ignoring selection.
     */
    override fun isContentTheSame(other: FlexibleItem): Boolean {
        return (other as? TopToggleChampionshipItem)?.let {
            it.championshipId == championshipId
        } ?: false
    }

    /**
     * Null only for other item types. It does not check the championship id. Otherwise the single
     * entry is true when the selection differs: false here and true in other gives true.
     */
    override fun getChangePayload(other: FlexibleItem): Map<Any, Any>? {
        return (other as? TopToggleChampionshipItem)?.let {
            HashMap<Any, Any>().apply {
                this[TOGGLE_CHAMPIONSHIP_EFFECT] = it.isSelected != isSelected
            }
        }
    }

    companion object {
        const val TOGGLE_CHAMPIONSHIP_EFFECT = "TopToggleChampionshipItem_effect"
    }
}
