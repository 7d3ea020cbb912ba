package com.work.app.model

import android.animation.ValueAnimator
import android.view.Window
import com.work.app.uiCore.widget.stories.StoriesProgressesView
import math.ScaleUtils

/**
 * kind picks the target type: 0 needs a Window, anything else a ProgressElement; a mismatch throws
 * ClassCastException.
 */
internal class AnimatorUpdateDispatcher(
    val kind: Int,
    val target: Any,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 ->
                ColorChanger.applyStatusBarColor(
                    target as Window,
                    animator,
                )

            else -> {
                val newScale = ScaleUtils.toScale(animator.animatedValue as Float)
                val progressElement =
                    target as StoriesProgressesView.ProgressElement
                // Assigns only when the scale changes, skipping redundant view updates.
                if (progressElement.binding.view.scaleX != newScale) {
                    progressElement.binding.view.scaleX = newScale
                }
            }
        }
    }
}
