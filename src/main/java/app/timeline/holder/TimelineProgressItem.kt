/*
 * Provides the single shared progress row. inflateBinding requires a ProgressBar in the inflated
 * layout and wraps the FrameLayout root in EmptyRowBinding. createViewHolder hands that binding to
 * EmptyRowHolder.
 */
package app.timeline.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import binder.ViewFinder
import app.ui.binding.EmptyRowBinding
import app.timeline2.EmptyRowHolder
import app.list.BindingItem
import app.list.BindingViewHolder

object TimelineProgressItem : BindingItem<EmptyRowBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): EmptyRowBinding {
        val view = inflater.inflate(2131558577, parent, false)
        // Only one view is checked, so its resource id goes straight into the error without a
        // tracking variable.
        if (ViewFinder.findChildViewById<ProgressBar>(2131362489, view) == null) {
            val resourceName = view.resources.getResourceName(2131362489)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val layout = view as FrameLayout
        return EmptyRowBinding(layout)
    }

    override fun createViewHolder(binding: EmptyRowBinding): BindingViewHolder<*, EmptyRowBinding> {
        return EmptyRowHolder(binding)
    }
}
