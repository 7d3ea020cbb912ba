/*
 * Wraps one TimelineItem as a row shown by TimelineBarHolder. inflateBinding looks up nine child
 * views in a fixed order and builds ImageItemBinding from the ConstraintLayout root and five of
 * them. The remaining four image and text views only have to exist. The first missing view ends
 * the chain and its resource name goes into a NullPointerException. Row identity uses the whole
 * item, and content uses the item id.
 */
package app.timeline.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import binder.ViewFinder
import app.ui.binding.ImageItemBinding
import com.work.api.model.TimelineItem
import app.timeline2.TimelineBarHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem

class TimelineImageItem(
    val item: TimelineItem,
) : BindingItem<ImageItemBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ImageItemBinding {
        val view = inflater.inflate(2131558575, parent, false)
        // id tracks the view being looked up so a missing one can be reported
        var id = 2131361995
        val leadingView = ViewFinder.findChildViewById<View>(2131361995, view)
        if (leadingView != null) {
            id = 2131362060
            if (ViewFinder.findChildViewById<AppCompatImageView>(2131362060, view) != null) {
                id = 2131362061
                val firstText = ViewFinder.findChildViewById<AppCompatTextView>(2131362061, view)
                if (firstText != null) {
                    id = 2131362062
                    if (ViewFinder.findChildViewById<AppCompatImageView>(2131362062, view) != null) {
                        id = 2131362063
                        val secondText = ViewFinder.findChildViewById<AppCompatTextView>(2131362063, view)
                        if (secondText != null) {
                            id = 2131362243
                            if (ViewFinder.findChildViewById<AppCompatImageView>(2131362243, view) != null) {
                                // A root that is not a ConstraintLayout throws ClassCastException
                                // here, after six lookups have passed and before the last three
                                // run.
                                val layout = view as ConstraintLayout
                                id = 2131362735
                                val thirdText = ViewFinder.findChildViewById<AppCompatTextView>(2131362735, view)
                                if (thirdText != null) {
                                    id = 2131362752
                                    if (ViewFinder.findChildViewById<AppCompatTextView>(2131362752, view) != null) {
                                        id = 2131362772
                                        val trailingView = ViewFinder.findChildViewById<View>(2131362772, view)
                                        if (trailingView != null) {
                                            return ImageItemBinding(layout, leadingView, firstText, secondText, thirdText, trailingView)
                                        }
                                    }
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

    override fun createViewHolder(binding: ImageItemBinding): BindingViewHolder<*, ImageItemBinding> {
        return TimelineBarHolder(binding)
    }

    override fun isItemTheSame(other: FlexibleItem): Boolean {
        // True only when other is a TimelineImageItem whose item equals this one by ==.
        return (other as? TimelineImageItem)?.item == item
    }

    override fun isContentTheSame(other: FlexibleItem): Boolean {
        // Content is judged by item id alone.
        return other is TimelineImageItem && other.item.id == item.id
    }
}
