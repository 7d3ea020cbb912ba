/*
 * Starts binding.play whenever the animator it listens to ends; Animator also reports an end after
 * a cancel, so a cancelled run starts it too.
 */
package app.home.items

import android.animation.Animator
import app.ui.binding.MainTopMatchBinding

class LottieStopListener(private val binding: MainTopMatchBinding) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        binding.play.playAnimation()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
