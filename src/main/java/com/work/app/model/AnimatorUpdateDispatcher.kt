/*
 * Routes each ValueAnimator frame by kind: 0 sets a Window's status bar color from an Int value,
 * and any other kind sets a stories progress fill's scaleX from a Float.
 */
package com.work.app.model

import android.animation.ValueAnimator
import android.view.Window
import com.work.app.uiCore.widget.stories.StoriesProgressesView

internal class AnimatorUpdateDispatcher(
    val kind: Int,
    val target: Any,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // A kind that doesn't match the target's type throws ClassCastException at the cast.
        when (kind) {
            0 ->
                (target as Window).statusBarColor = animator.animatedValue as Int

            else -> {
                val newScale = animator.animatedValue as Float
                val progressElement =
                    target as StoriesProgressesView.ProgressElement
                if (progressElement.binding.progressFill.scaleX != newScale) {
                    progressElement.binding.progressFill.scaleX = newScale
                }
            }
        }
    }
}
