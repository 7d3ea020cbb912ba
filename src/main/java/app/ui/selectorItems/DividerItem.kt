/*
 * Divider row in the selector list with a shared instance. Inflating it requires two child views
 * under a FrameLayout root, and its holder is a ChampionshipAdapterHolder built on the resulting
 * DividerItemBinding.
 */
package app.ui.selectorItems

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.list.BindingItem
import app.list.BindingViewHolder
import app.ui.binding.DividerItemBinding
import selector.ChampionshipAdapterHolder
import app.binding.BindingViews
import app.binding.LayoutBinding

class DividerItem() : BindingItem<LayoutBinding>() {
    companion object {
        /**
         * Created once with the companion and reusable wherever a divider is needed, since the
         * item holds no state.
         */
        val instance = DividerItem()
    }
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): LayoutBinding {
        val view = inflater.inflate(2131558521, parent, false)
        // missingId tracks the id being checked, so a missing view is named in the thrown
        // exception.
        var missingId = 2131362080
        val lineView = BindingViews.findView(2131362080, view)
        if (lineView != null) {
            missingId = 2131362264
            if (BindingViews.findView(2131362264, view) as AppCompatTextView? != null) {
                val layout = view as FrameLayout
                return DividerItemBinding(lineView, layout)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: LayoutBinding): BindingViewHolder<*, *> {
        return ChampionshipAdapterHolder(binding as DividerItemBinding)
    }
}
