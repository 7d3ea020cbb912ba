/*
 * List item for a selectable text label with an optional Serializable payload. Inflation looks up
 * two required children by id and throws, naming the missing child's resource, if either is
 * absent. TextStyleItemHolder renders the binding.
 */
package app.ui.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BindingViews
import app.factories.TextStyleItemHolder
import app.list.BindingItem
import app.list.FlexibleItem
import app.ui.binding.LabelBinding
import java.io.Serializable

class LabelItem(
    val payload: Serializable?,
    val label: String,
    val selected: Boolean
) : BindingItem<LabelBinding>() {

    /**
     * gravity, showIcon and showBorder are fixed constants, so their checks in isItemTheSame
     * always hold between two LabelItems.
     */
    val gravity = 0
    val showIcon = true
    val showBorder = true

    /**
     * The payload is compared with equals, so two null payloads match, while a changed selected
     * flag makes otherwise equal items differ.
     */
    override fun isItemTheSame(other: FlexibleItem) =
        if (other is LabelItem) {
            other.payload == payload &&
                other.label == label &&
                other.selected == selected &&
                other.gravity == gravity &&
                other.showIcon == showIcon &&
                other.showBorder == showBorder
        } else {
            false
        }

    /**
     * Content compares only the label text, so items that differ only in payload or selection
     * still match here.
     */
    override fun isContentTheSame(other: FlexibleItem) =
        if (other is LabelItem) {
            other.label == label
        } else {
            false
        }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): LabelBinding {
        val view = inflater.inflate(2131558528, parent, false)
        // id of the required child reported if it is missing
        var missingId = 2131362005
        // missingId is advanced before each lookup, so the thrown message names the first child
        // that was not found.
        val iconView = BindingViews.findChildView(2131362005, view) as AppCompatImageView?
        if (iconView != null) {
            missingId = 2131362264
            val labelView = BindingViews.findChildView(2131362264, view) as AppCompatTextView?
            if (labelView != null) {
                val layout = view as ConstraintLayout
                // The icon also serves as the selected-row indicator.
                return LabelBinding(iconView, labelView, layout, iconView)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun createViewHolder(binding: LabelBinding) =
        TextStyleItemHolder(binding)
}
