/*
 * Animates constraint changes on a ConstraintLayout and never runs two transitions at once: a call
 * made mid-animation snapshots the layout's current constraints, and the snapshot is applied when
 * the running transition ends. The layout field must be set before calling, or nothing happens.
 */
package app.match2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

class ConstraintAnimator() {
    var layout: ConstraintLayout? = null
    var savedConstraints: ConstraintSet? = null
    var isAnimating: Boolean = false
    val durationMs: Long = 250L

    /**
     * Example: three calls during one transition keep only the third snapshot, and the end
     * listener then animates to it once.
     */
    fun animateLayout() {
        val layout = this.layout ?: return
        val newConstraints = ConstraintSet()
        newConstraints.clone(layout)
        if (isAnimating) {
            savedConstraints = newConstraints
            return
        }
        // On the rerun from onTransitionEnd, the queued snapshot wins over a fresh clone of the
        // layout.
        val constraintsToApply = savedConstraints ?: newConstraints
        // Clearing here stops onTransitionEnd from starting another animation when nothing new was
        // queued.
        savedConstraints = null
        val transition: TransitionSet = AutoTransition()
        // isAnimating is set once the transition actually starts, so a call made during the
        // transition queues instead of starting a second one.
        transition.setDuration(durationMs)
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                isAnimating = true
            }
            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
            override fun onTransitionEnd(transition: Transition) {
                isAnimating = false
                if (savedConstraints != null) {
                    animateLayout()
                }
            }
        })
        // Must come before applyTo so the transition records the old positions and animates to the
        // newly applied constraints.
        TransitionManager.beginDelayedTransition(layout, transition)
        constraintsToApply.applyTo(layout)
    }
}
