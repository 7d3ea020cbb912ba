package app.core.factory

import android.animation.AnimatorInflater
import android.os.SystemClock
import android.view.View
import app.ui.common2.ContextUtils
import app.web.ResultFlags
import com.work.app.R
import com.airbnb.lottie.LottieAnimationView

/**
 * A click listener that debounces clicks and applies UI effects depending on the result of an action.
 *
 * Clicks within 300ms of the last handled click are ignored. The flags returned by the action
 * decide whether the animation view is triggered, the selection state of the view is toggled,
 * an animator is played on the view and [ContextUtils.vibrateShort] is called.
 *
 * @param action A function that returns a [ResultFlags] object defining which effects to apply.
 * @param view The main view of the item.
 * @param lottieView The LottieAnimationView associated with the item.
 */
class DebouncedClickListener(
    private val action: (View) -> ResultFlags,
    private val view: View,
    private val lottieView: LottieAnimationView
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // Elapsed realtime ignores wall-clock changes. The initial 0 lets the first click through.
        if (SystemClock.elapsedRealtime() - lastClickTime < 300) {
            return
        }
        // Only clicks that pass the check reset the window, so ignored taps do not extend it.
        lastClickTime = SystemClock.elapsedRealtime()

        val resultFlags = action.invoke(v)

        // Each flag triggers one independent effect, and several may apply on one click.
        if (resultFlags.playLottie) {
            lottieView.playAnimation()
        }

        if (resultFlags.toggleSelected) {
            view.isSelected = !view.isSelected
        }

        if (resultFlags.animate) {
            // Loading or starting the animator can throw, for example on a missing resource. The
            // remaining effects still run.
            try {
                val animator = AnimatorInflater.loadAnimator(
                    view.context,
                    R.animator.favorite_add_animation
                )
                animator.setTarget(view)
                animator.start()
            } catch (e: Throwable) {
                // The animation is optional, failures are ignored
            }
        }

        if (resultFlags.vibrate) {
            ContextUtils.vibrateShort(view.context)
        }
    }
}
