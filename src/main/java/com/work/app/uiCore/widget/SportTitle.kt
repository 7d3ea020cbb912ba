/*
 * Shows a sport name in a ViewSwitcher that holds two identical text pages. A new name is written
 * into the hidden page and then switched in, so the change plays the switcher's transition. The
 * addView override rejects any child that is not a SportName with IllegalArgumentException. The
 * init block adds both pages before any text is set, because setSportName casts currentView and
 * nextView.
 */
package com.work.app.uiCore.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ViewSwitcher
import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.SportTitleBinding
import binder.ViewFinder

class SportTitle(
    context: Context,
    attrs: AttributeSet?,
) : ViewSwitcher(context, attrs) {

    init {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.CENTER
        }
        addView(SportName(context, attrs), 0, layoutParams)
        addView(SportName(context, attrs), 1, layoutParams)
        // In the layout editor a black background and sample text are shown; at runtime the title
        // starts as an empty string.
        if (isInEditMode) {
            setBackgroundColor(Color.BLACK)
            setSportName("Sport name")
        } else {
            setSportName("")
        }
    }

    fun setSportName(name: String) {
        // If the visible page already shows this text, the call returns early, so repeated calls
        // do not flip pages or replay the transition.
        if ((currentView as SportName).binding.title.text?.toString() == name) {
            return
        }
        (nextView as SportName).binding.title.text = name
        showNext()
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child !is SportName) {
            throw IllegalArgumentException(SportTitle::class.java.name + " children must be instances of " + SportName::class.java.name)
        }
        super.addView(child, index, params)
    }

    override fun getAccessibilityClassName(): CharSequence {
        return "com.work.app.uiCore.widget.SportTitle"
    }

    class SportName(context: Context, attrs: AttributeSet?) :
        FrameLayout(context, attrs, 0) {
        val binding: SportTitleBinding

        init {
            // Inflates the page layout into this frame and throws with the resource name when the
            // title view is missing.
            inflate(context, 2131558693, this)
            val title = ViewFinder.findChildViewById(2131362752, this) as AppCompatTextView?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362752))
            binding = SportTitleBinding(this, title)
        }
    }
}
