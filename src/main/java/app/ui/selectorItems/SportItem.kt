/*
 * List item for a sport in the selector, carrying highlighted and dimmed flags. Comparison is
 * split three ways: isItemTheSame checks the sport and both flags, isContentTheSame checks only
 * sport ids, and getChangePayload reports whether dimming changed. inflateBinding requires six
 * child views under a ConstraintLayout root. createViewHolder builds a SportViewHolder and routes
 * clicks on the item layout to it.
 */
package app.ui.selectorItems

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import api.impl.click
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.binding.SelectorSportItemBinding
import app.ui.common2.setOnClickAction
import selector.SportViewHolder
import com.work.api.model.Sport
import app.binding.BindingViews
import app.binding.LayoutBinding

class SportItem(val sport: Sport, val highlighted: Boolean, val dimmed: Boolean) : BindingItem<LayoutBinding>() {
    val clickable: Boolean = true

    /**
     * Returns null for other item types and otherwise a one-entry map. For example, old dimmed
     * false and new dimmed true gives LineSportItem_effect = true, while equal dimmed flags give
     * false even when highlighted differs.
     */
    override fun getChangePayload(item: FlexibleItem): Map<Any, Any>? {
        if (item !is SportItem) return null
        return HashMap<Any, Any>().apply {
            put("LineSportItem_effect", item.dimmed != dimmed)
        }
    }

    override fun isItemTheSame(item: FlexibleItem): Boolean {
        if (item !is SportItem) return false
        // Identity needs sport equality plus matching highlighted and dimmed flags, so toggling
        // dimmed produces a different item while isContentTheSame still matches on the id.
        return item.sport == sport && item.highlighted == highlighted && item.dimmed == dimmed
    }

    override fun isContentTheSame(item: FlexibleItem): Boolean {
        if (item !is SportItem) return false
        return item.sport.id == sport.id
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): LayoutBinding {
        val view = inflater.inflate(2131558520, parent, false)
        // missingId holds the id about to be checked, so the exception names the first of the six
        // views that is absent.
        var missingId = 2131362080
        val lineView = BindingViews.findView(2131362080, view)
        if (lineView != null) {
            missingId = 2131362167
            val iconView = BindingViews.findView(2131362167, view) as AppCompatImageView?
            if (iconView != null) {
                missingId = 2131362335
                val nameView = BindingViews.findView(2131362335, view) as AppCompatTextView?
                if (nameView != null) {
                    missingId = 2131362489
                    val progressBar = BindingViews.findView(2131362489, view) as ProgressBar?
                    if (progressBar != null) {
                        // The root ConstraintLayout fills two binding slots.
                        val layout = view as ConstraintLayout
                        missingId = 2131362608
                        val secondIconView = BindingViews.findView(2131362608, view) as AppCompatImageView?
                        if (secondIconView != null) {
                            missingId = 2131362609
                            val secondTextView = BindingViews.findView(2131362609, view) as AppCompatTextView?
                            if (secondTextView != null) {
                                return SelectorSportItemBinding(
                                    layout,
                                    lineView,
                                    iconView,
                                    nameView,
                                    progressBar,
                                    layout,
                                    secondIconView,
                                    secondTextView
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: LayoutBinding): BindingViewHolder<*, *> {
        val bn = binding as SelectorSportItemBinding
        val holder = SportViewHolder(bn)

        // The listener is attached once per holder and forwards each click, with the clicked view,
        // to the imported click extension on the holder.
        bn.itemLayout.setOnClickAction { holder.click(it) }
        return holder
    }
}
