/*
 * Inflates the header layout into this ConstraintLayout and wraps its image view and two text
 * views in the binding. Each child is looked up by numeric ID, and a missing one aborts
 * construction with a NullPointerException naming the resource, so the layout must contain all
 * three.
 */
package com.work.app.uiCore.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.work.app.R
import app.ui.binding.MainHeaderViewBinding
import views.ViewLookup

/**
 * Header view with an image and two text labels.
 */
class MainHeaderView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Holds the root and its three children, assigned exactly once in init.
     */
    val binding: MainHeaderViewBinding

    init {
        inflate(context, R.layout.main_header_view, this)
        val imageView = ViewLookup.findChildViewById(2131362006, this) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362006))
        val textView = ViewLookup.findChildViewById(2131362251, this) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362251))
        val secondTextView = ViewLookup.findChildViewById(2131362752, this) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362752))
        binding = MainHeaderViewBinding(this, imageView, textView, secondTextView)
    }
}
