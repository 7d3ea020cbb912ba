package com.work.app.ui.storiesFlow.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import app.stories2.StoriesFragment2
import app.ui.binding.FragmentStoriesBinding
import com.work.app.model.AllStories

/**
 * What image and video pages share: the element's button opening its link, a tap on the left third
 * going back and on the rest going on, and a held touch pausing the element.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.bindStoryControls(element: AllStories.Element, fragment: StoriesFragment2) {
    val viewModel = fragment.viewModel
    val button = element.source.button
    findViewById<AppCompatTextView>(2131361981).apply {
        isVisible = button != null
        text = button?.label
        button?.let {
            setTextColor(Color.parseColor(it.textColorHex))
            setBackgroundColor(Color.parseColor(it.backgroundColorHex))
        }
        setOnClickListener { viewModel.openButton(element.source) }
    }
    val holdToPause = View.OnTouchListener { _, event ->
        val storiesView = (fragment.binding as FragmentStoriesBinding?)?.storiesView
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> storiesView?.setIsPausedByTouch(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> storiesView?.setIsPausedByTouch(false)
        }
        // A release after a hold only resumes the element: as a cancel it makes no click.
        val held = event.eventTime - event.downTime >= ViewConfiguration.getLongPressTimeout()
        if (event.actionMasked == MotionEvent.ACTION_UP && held) event.action = MotionEvent.ACTION_CANCEL
        false
    }
    findViewById<View>(2131362754).apply {
        setOnTouchListener(holdToPause)
        setOnClickListener { viewModel.previous() }
    }
    findViewById<View>(2131362755).apply {
        setOnTouchListener(holdToPause)
        setOnClickListener { viewModel.next() }
    }
}
