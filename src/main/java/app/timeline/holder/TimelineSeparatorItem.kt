/*
 * Wraps one TimelineItem as a separator row shown by TimelineEventHolder. inflateBinding finds a
 * leading view, a text view and a trailing view in order, then passes them with the
 * ConstraintLayout root to SeparatorItemBinding. A missing view throws a NullPointerException
 * carrying its resource name. Rows match by the whole item, and content matches by item id.
 */
package app.timeline.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import binder.ViewFinder
import app.ui.binding.SeparatorItemBinding
import com.work.api.model.TimelineItem
import app.timeline2.TimelineEventHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem

class TimelineSeparatorItem(
    val item: TimelineItem,
) : BindingItem<SeparatorItemBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): SeparatorItemBinding {
        val view = inflater.inflate(2131558580, parent, false)
        // id tracks the view being looked up so a missing one can be reported
        var id = 2131361995
        val leadingView = ViewFinder.findChildViewById<View>(2131361995, view)
        if (leadingView != null) {
            // The root is cast as soon as the leading view is found. A root that is not a
            // ConstraintLayout therefore throws ClassCastException before the text lookup runs.
            val layout = view as ConstraintLayout
            id = 2131362752
            val textView = ViewFinder.findChildViewById<AppCompatTextView>(2131362752, view)
            if (textView != null) {
                id = 2131362772
                val trailingView = ViewFinder.findChildViewById<View>(2131362772, view)
                if (trailingView != null) {
                    return SeparatorItemBinding(layout, leadingView, textView, trailingView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: SeparatorItemBinding): BindingViewHolder<*, SeparatorItemBinding> {
        return TimelineEventHolder(binding)
    }

    override fun isItemTheSame(other: FlexibleItem): Boolean {
        // True only for another TimelineSeparatorItem whose item is equal by ==.
        return (other as? TimelineSeparatorItem)?.item == item
    }

    override fun isContentTheSame(other: FlexibleItem): Boolean {
        // Equal item ids mean unchanged content.
        return other is TimelineSeparatorItem && other.item.id == item.id
    }
}
