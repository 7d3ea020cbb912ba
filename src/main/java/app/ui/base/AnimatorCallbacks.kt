/*
 * Adapts Android's four-method animator listener to lambdas: the caller supplies only onEnd, and
 * start, cancel and repeat each go to a fixed no-op.
 */
package app.ui.base

import android.animation.Animator

class AnimatorCallbacks(
    val onEnd: (Animator) -> Unit
) : Animator.AnimatorListener {

    /**
     * These three are read-only and set here, so callers cannot replace them.
     */
    val onStart: (Animator) -> Unit = {}
    val onCancel: (Animator) -> Unit = {}
    val onRepeat: (Animator) -> Unit = {}

    override fun onAnimationStart(animator: Animator) {
        onStart.invoke(animator)
    }

    override fun onAnimationEnd(animator: Animator) {
        onEnd.invoke(animator)
    }

    override fun onAnimationCancel(animator: Animator) {
        onCancel.invoke(animator)
    }

    override fun onAnimationRepeat(animator: Animator) {
        onRepeat.invoke(animator)
    }
}
