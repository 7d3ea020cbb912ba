package com.work.app.model

import android.animation.ValueAnimator
import app.ui.binding.MainTopMatchBinding

/**
 * Shrinks the top match score layout back with the animated value (1.5 to 1.0).
 * [kind] is the variant number the holder passes; the pulse is the same for every value.
 */
class ScaleDownListener(private val kind: Int, private val binding: MainTopMatchBinding) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as? Float ?: return
        binding.scoreLayout.scaleX = scale
        binding.scoreLayout.scaleY = scale
    }
}
