/*
 * List item for a row whose only state is an expanded flag. It uses the same three required child
 * ids as StatusRowItem, but a different layout and a TwoLabelBinding. Inflation throws with the
 * name of the first missing child, and the holder wires a separate click handler to each of the
 * two labels.
 */
package app.ui.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BindingViews
import app.list.BindingItem
import app.list.FlexibleItem
import app.ui.binding.TwoLabelBinding
import app.ui.common2.setOnClickAction

class ToggleRowItem(
    val expanded: Boolean
) : BindingItem<TwoLabelBinding>() {

    /**
     * Both comparisons test only expanded, so two ToggleRowItems match in identity exactly when
     * they match in content.
     */
    override fun isItemTheSame(other: FlexibleItem) =
        if (other is ToggleRowItem) {
            other.expanded == expanded
        } else {
            false
        }

    override fun isContentTheSame(other: FlexibleItem) =
        if (other is ToggleRowItem) {
            other.expanded == expanded
        } else {
            false
        }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): TwoLabelBinding {
        val view = inflater.inflate(2131558554, parent, false)
        // id of the required child reported if it is missing
        var missingId = 2131362300
        val firstLabel = BindingViews.findChildView(2131362300, view) as AppCompatTextView?
        if (firstLabel != null) {
            missingId = 2131362301
            // The image child is required but is not kept in the binding.
            if (BindingViews.findChildView(2131362301, view) as AppCompatImageView? != null) {
                missingId = 2131362501
                val secondLabel = BindingViews.findChildView(2131362501, view) as AppCompatTextView?
                if (secondLabel != null) {
                    return TwoLabelBinding(view as ConstraintLayout, firstLabel, secondLabel)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun createViewHolder(binding: TwoLabelBinding) =
        ListenerHolder(binding).apply {
            binding.firstLabel.setOnClickAction(NavigationHandler(0, this))

            binding.secondLabel.setOnClickAction(ViewClickHandler(0, this))
        }
}
