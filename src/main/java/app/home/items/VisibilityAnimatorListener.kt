/*
 * Shows the score layout while the animator it listens to runs and hides it with GONE when that
 * animator ends, which Animator also reports after a cancel, so a cancelled run leaves it hidden.
 */
package app.home.items

import android.animation.Animator
import android.view.View
import app.ui.binding.MainTopMatchBinding
import app.ui.common2.setViewVisibility
import app.ui.common2.setVisible as setVisibleOrGone

class VisibilityAnimatorListener(private val binding: MainTopMatchBinding) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        binding.scoreLayout.setVisibleOrGone(true)
    }

    override fun onAnimationEnd(animation: Animator) {
        setViewVisibility(View.GONE, binding.scoreLayout)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
