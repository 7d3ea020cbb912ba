/*
 * Shows a TimelineStatusState as a list row. inflateBinding finds two text views and an image view
 * in order and builds StatusItemBinding with the ConstraintLayout root. createViewHolder builds a
 * TeamHeaderHolder and wires a click action on the binding's actionView to it. Unlike the
 * item-backed rows, identity is by state, and content matching needs only the class.
 */
package app.timeline.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import binder.ViewFinder
import app.ui.binding.StatusItemBinding
import app.ui.common2.setOnClickAction
import app.timeline2.ClickLambda
import app.timeline2.TeamHeaderHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem

/**
 * Row showing a TimelineStatusState, bound through StatusItemBinding and shown by TeamHeaderHolder.
 */
class TimelineStatusItem(
    val state: TimelineStatusState,
) : BindingItem<StatusItemBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): StatusItemBinding {
        val view = inflater.inflate(2131558576, parent, false)
        // id tracks the view being looked up so a missing one can be reported
        var id = 2131362365
        val firstText = ViewFinder.findChildViewById<AppCompatTextView>(2131362365, view)
        if (firstText != null) {
            id = 2131362492
            val imageView = ViewFinder.findChildViewById<AppCompatImageView>(2131362492, view)
            if (imageView != null) {
                id = 2131362499
                val secondText = ViewFinder.findChildViewById<AppCompatTextView>(2131362499, view)
                if (secondText != null) {
                    val layout = view as ConstraintLayout
                    return StatusItemBinding(layout, firstText, imageView, secondText)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: StatusItemBinding): BindingViewHolder<*, StatusItemBinding> {
        val holder = TeamHeaderHolder(binding)
        // The click action is set here, once for each created holder, and ClickLambda is given the
        // holder itself.
        binding.actionView.setOnClickAction(ClickLambda(0, holder))
        return holder
    }

    override fun isItemTheSame(other: FlexibleItem): Boolean {
        // Rows match when their states are equal by ==.
        return (other as? TimelineStatusItem)?.state == state
    }

    override fun isContentTheSame(other: FlexibleItem): Boolean {
        // Any two status rows count as having the same content, whatever their states.
        return other is TimelineStatusItem
    }
}
