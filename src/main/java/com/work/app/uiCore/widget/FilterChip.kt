/*
 * A chip view that inflates its layout, looks up a label and two image views by numeric ID, and
 * wraps them in a FilterChipBinding. Callers push state through applyModel, which records the
 * model and sets the selected state, the label text and the left and right icons. It then reports
 * whether the tallied label and visibility updates add up to more than zero. A null model clears
 * the label and hides and empties both icons.
 */
package com.work.app.uiCore.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.work.app.R
import app.ui.binding.FilterChipBinding
import app.ui.common2.ChangeCount
import app.ui.common2.ViewBinder
import com.work.app.model.textWrapper.TextWrapper
import views.ViewLookup

/**
 * Chip with a label, optional left and right icons, and a selected state driven by FilterChipModel.
 */
class FilterChip(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: FilterChipBinding

    val rightImageView: ImageView
        get() = binding.rightImageView

    init {
        inflate(context, R.layout.widget_filter_chip, this)
        // Each required child is fetched by ID. A missing one fails construction with a
        // NullPointerException that names the resource.
        val labelTextView = ViewLookup.findChildViewById(2131362264, this) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362264))
        val leftImage = ViewLookup.findChildViewById(2131362274, this) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362274))
        val rightImage = ViewLookup.findChildViewById(2131362518, this) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362518))
        binding = FilterChipBinding(this, labelTextView, leftImage, rightImage)

        setBackgroundResource(R.drawable.bg_chip_full_red)
    }

    /**
     * Written by applyModel so the next call can compare against what was last drawn.
     */
    var model: FilterChipModel? = null

    /**
     * Applies the model to the views and returns true if any view was changed.
     */
    fun applyModel(model: FilterChipModel?): Boolean {
        // FilterChipModel is a data class, so a model with equal fields counts as unchanged and
        // nothing is reapplied. The same holds for null followed by null.
        if (model == this.model) {
            return false
        }
        this.model = model

        val changes: Int
        if (model == null) {
            ViewBinder.updateSelected(binding.root, false)
            val textChanges = ChangeCount.add(0, ViewBinder.updatePlainText(binding.labelTextView, null))
            val leftChanges = ChangeCount.add(
                textChanges, ViewBinder.updateVisibility(View.GONE, binding.leftImageView)
            )
            // Clearing the drawable is not added to the change count. Only the text and visibility
            // results are.
            ViewBinder.updateImageDrawable(binding.leftImageView, null)
            changes = ChangeCount.add(
                leftChanges, ViewBinder.updateVisibility(View.GONE, binding.rightImageView)
            )
            ViewBinder.updateImageDrawable(binding.rightImageView, null)
        } else {
            // The selected state is set on every differing model but, like the icon resources,
            // does not feed the change count.
            ViewBinder.updateSelected(binding.root, model.isSelected)
            val textChanges = ChangeCount.add(0, ViewBinder.updateText(binding.labelTextView, model.title))
            val leftRes = model.iconId
            val leftChanges: Int
            // Zero is treated like null. For example, iconId = 0 takes the GONE branch and clears
            // the drawable.
            if (leftRes != null && leftRes != 0) {
                leftChanges = ChangeCount.add(textChanges, ViewBinder.updateVisible(binding.leftImageView, true))
                // The resource is set whenever a differing model arrives, even if the icon itself
                // is unchanged.
                binding.leftImageView.setImageResource(leftRes)
            } else {
                leftChanges = ChangeCount.add(
                    textChanges, ViewBinder.updateVisibility(View.GONE, binding.leftImageView)
                )
                ViewBinder.updateImageDrawable(binding.leftImageView, null)
            }
            // attrId drives the right icon under the same null-or-zero rule as the left one.
            val rightRes = model.attrId
            if (rightRes != null && rightRes != 0) {
                changes = ChangeCount.add(leftChanges, ViewBinder.updateVisible(binding.rightImageView, true))
                binding.rightImageView.setImageResource(rightRes)
            } else {
                changes = ChangeCount.add(
                    leftChanges, ViewBinder.updateVisibility(View.GONE, binding.rightImageView)
                )
                ViewBinder.updateImageDrawable(binding.rightImageView, null)
            }
        }
        // True when the running ChangeCount total from the label and the two visibility updates is
        // above zero.
        return changes > 0
    }

    /**
     * Equality of this data class decides whether applyModel does any work.
     */
    data class FilterChipModel(
        val title: TextWrapper,
        val isSelected: Boolean,
        @DrawableRes val iconId: Int?,
        @DrawableRes val attrId: Int?
    )
}
