/*
 * Wraps one TimelineItem as a post row shown by TimelineIconHolder. inflateBinding finds seven
 * child views in a fixed order and passes the root and all seven to PostItemBinding. The first
 * missing view aborts the chain with a NullPointerException naming its resource. Items compare by
 * the whole item for identity and by id for content.
 */
package app.timeline.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import binder.ViewFinder
import app.ui.binding.PostItemBinding
import com.work.api.model.TimelineItem
import app.timeline2.TimelineIconHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem

class TimelinePostItem(
    val item: TimelineItem,
) : BindingItem<PostItemBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): PostItemBinding {
        val view = inflater.inflate(2131558572, parent, false)
        // id tracks the view being looked up so a missing one can be reported
        var id = 2131361995
        val leadingView = ViewFinder.findChildViewById<View>(2131361995, view)
        if (leadingView != null) {
            id = 2131362064
            val firstText = ViewFinder.findChildViewById<AppCompatTextView>(2131362064, view)
            if (firstText != null) {
                id = 2131362243
                val imageView = ViewFinder.findChildViewById<AppCompatImageView>(2131362243, view)
                if (imageView != null) {
                    // The root is cast only after three lookups pass. A root that is not a
                    // ConstraintLayout throws ClassCastException before the remaining four
                    // lookups.
                    val layout = view as ConstraintLayout
                    id = 2131362539
                    val secondText = ViewFinder.findChildViewById<AppCompatTextView>(2131362539, view)
                    if (secondText != null) {
                        id = 2131362735
                        val thirdText = ViewFinder.findChildViewById<AppCompatTextView>(2131362735, view)
                        if (thirdText != null) {
                            id = 2131362752
                            val fourthText = ViewFinder.findChildViewById<AppCompatTextView>(2131362752, view)
                            if (fourthText != null) {
                                id = 2131362772
                                val trailingView = ViewFinder.findChildViewById<View>(2131362772, view)
                                if (trailingView != null) {
                                    return PostItemBinding(layout, leadingView, firstText, imageView, secondText, thirdText, fourthText, trailingView)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: PostItemBinding): BindingViewHolder<*, PostItemBinding> {
        return TimelineIconHolder(binding)
    }

    override fun isItemTheSame(other: FlexibleItem): Boolean {
        // True only for another TimelinePostItem whose item equals this one by ==.
        return (other as? TimelinePostItem)?.item == item
    }

    override fun isContentTheSame(other: FlexibleItem): Boolean {
        // Content is compared by item id alone.
        return other is TimelinePostItem && other.item.id == item.id
    }
}
