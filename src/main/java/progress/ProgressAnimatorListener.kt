package progress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.work.app.uiCore.widget.stories.StoriesProgressesView.ProgressElement
import com.work.app.uiCore.widget.stories.StoriesProgressesView.ProgressState

/**
 * Ends a bar's run: a bar whose animation played to the end stays full, and the next Progress
 * state starts a fresh animator. stopAnimation removes this listener before cancelling, so only a
 * natural end reaches it.
 */
class ProgressAnimatorListener(
    private val element: ProgressElement,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        element.animator = null
        element.state = ProgressState.StaticFullProgress
    }
}
