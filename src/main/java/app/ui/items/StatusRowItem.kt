/*
 * List item for a row whose only state is an expanded flag. Inflation requires three children by
 * id and keeps the ConstraintLayout root and two text views, throwing with the name of the first
 * missing child. The view holder then attaches click actions to two of the binding's views.
 */
package app.ui.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BindingViews
import app.factories.ClickFunction1
import app.factories.SwitchItemHolder
import app.list.BindingItem
import app.list.FlexibleItem
import app.ui.binding.StatusRowBinding
import app.ui.common2.setOnClickAction

class StatusRowItem(
    val expanded: Boolean
) : BindingItem<StatusRowBinding>() {

    /**
     * Identity and content use the same test, so toggling expanded makes two StatusRowItems differ
     * in both.
     */
    override fun isItemTheSame(other: FlexibleItem) =
        if (other is StatusRowItem) {
            other.expanded == expanded
        } else {
            false
        }

    override fun isContentTheSame(other: FlexibleItem) =
        if (other is StatusRowItem) {
            other.expanded == expanded
        } else {
            false
        }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): StatusRowBinding {
        val view = inflater.inflate(2131558505, parent, false)
        // id of the required child reported if it is missing
        var missingId = 2131362300
        val labelView = BindingViews.findChildView(2131362300, view) as AppCompatTextView?
        if (labelView != null) {
            missingId = 2131362301
            // The image child must exist but is not stored in the binding.
            if (BindingViews.findChildView(2131362301, view) as AppCompatImageView? != null) {
                missingId = 2131362501
                val valueView = BindingViews.findChildView(2131362501, view) as AppCompatTextView?
                if (valueView != null) {
                    return StatusRowBinding(view as ConstraintLayout, labelView, valueView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun createViewHolder(binding: StatusRowBinding) =
        SwitchItemHolder(binding, 0).apply {
            binding.textView.setOnClickAction(ClickFunction1(0, this))

            binding.contentView.setOnClickAction(ClickFunction1(0, this))
        }
}
