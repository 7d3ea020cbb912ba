/*
 * List item for one championship, optionally tied to a sport and a live flag. isItemTheSame
 * compares all three properties, while isContentTheSame compares only championship ids, so an item
 * with the same championship but a different live flag matches on content but not on identity.
 * inflateBinding checks the three required child views before wrapping them in
 * ChampionshipItemBinding, and createViewHolder hands that binding to ChampionshipViewHolder.
 */
package app.ui.selectorItems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.binding.ChampionshipItemBinding
import selector.ChampionshipViewHolder
import com.work.api.model.Championship
import com.work.api.model.Sport
import app.binding.BindingViews
import app.binding.LayoutBinding

class ChampionshipItem(
    val sport: Sport?,
    val live: Boolean,
    val championship: Championship
) : BindingItem<LayoutBinding>() {
    override fun isItemTheSame(item: FlexibleItem): Boolean {
        if (item !is ChampionshipItem) return false
        // An item of any other type never matches; sport is compared with ==, so two null sports
        // count as equal.
        return item.sport == sport
                && item.live == live
                && item.championship == championship
    }

    override fun isContentTheSame(item: FlexibleItem): Boolean {
        if (item !is ChampionshipItem) return false
        return item.championship.id == championship.id
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): LayoutBinding {
        val view = inflater.inflate(2131558519, parent, false)
        // missingId is updated before each lookup, so the exception names the first missing view.
        var missingId = 2131361947
        val lineView = BindingViews.findView(2131361947, view)
        if (lineView != null) {
            missingId = 2131362335
            val nameView = BindingViews.findView(2131362335, view) as AppCompatTextView?
            if (nameView != null) {
                missingId = 2131362401
                val secondTextView = BindingViews.findView(2131362401, view) as AppCompatTextView?
                if (secondTextView != null) {
                    val layout = view as ConstraintLayout
                    // The ConstraintLayout root fills two slots of the binding.
                    return ChampionshipItemBinding(layout, lineView, nameView, secondTextView, layout)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: LayoutBinding): BindingViewHolder<*, *> {
        return ChampionshipViewHolder(binding as ChampionshipItemBinding)
    }
}
