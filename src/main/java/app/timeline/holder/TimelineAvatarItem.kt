/*
 * Wraps one TimelineItem as a list row. inflateBinding inflates the row layout and gathers its
 * required child views into an AvatarItemBinding, and createViewHolder hands that binding to a
 * ScoreLabelHolder. The two comparison methods let the list tell rows apart. A holder can only be
 * built after inflation has produced its binding.
 */
package app.timeline.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import binder.ViewFinder
import app.ui.binding.AvatarItemBinding
import com.work.api.model.TimelineItem
import app.timeline2.ScoreLabelHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem

class TimelineAvatarItem(
    val item: TimelineItem,
) : BindingItem<AvatarItemBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): AvatarItemBinding {
        val view = inflater.inflate(2131558578, parent, false)
        // id tracks the view being looked up so a missing one can be reported
        var id = 2131361995
        val leadingView = ViewFinder.findChildViewById<View>(2131361995, view)
        if (leadingView != null) {
            id = 2131362243
            if (ViewFinder.findChildViewById<AppCompatImageView>(2131362243, view) != null) {
                val layout = view as ConstraintLayout
                val textView = ViewFinder.findChildViewById<AppCompatTextView>(2131362752, view)
                if (textView != null) {
                    return AvatarItemBinding(layout, leadingView, textView)
                }
                // Unlike the earlier lookups, id is updated only after this lookup fails, so the
                // error still names the text view's resource.
                id = 2131362752
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: AvatarItemBinding): BindingViewHolder<*, AvatarItemBinding> {
        return ScoreLabelHolder(binding)
    }

    override fun isItemTheSame(other: FlexibleItem): Boolean {
        // True only when other is also a TimelineAvatarItem whose item is equal by ==. Any other
        // row type yields null, which never equals the non-null item.
        return (other as? TimelineAvatarItem)?.item == item
    }

    override fun isContentTheSame(other: FlexibleItem): Boolean {
        return other is TimelineAvatarItem && other.item.id == item.id
    }
}
