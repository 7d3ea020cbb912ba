/*
 * Shows load results in an ImageView and keeps an Animatable drawable running only while the
 * observed lifecycle is started. Identity is the wrapped view, so two targets on one view are
 * equal and share a hash code.
 */
package app.image

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.image.display.DrawableTarget
import app.image.load.LoadResult
import app.image.load.LoadResultMapper

class ImageViewTarget(override val view: ImageView) : ViewTarget<ImageView>, DrawableTarget, DefaultLifecycleObserver {

    /**
     * True between onStart and onStop; it stays false until this object is registered with a
     * lifecycle that starts.
     */
    private var started = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageViewTarget) return false
        if (this.view != other.view) return false
        return true
    }

    override fun onStart2(result: LoadResult?) {
        setDrawable(result)
    }

    override fun onSuccess(result: LoadResult?) {
        setDrawable(result)
    }

    override fun onError(result: LoadResult?) {
        setDrawable(result)
    }

    override fun getDrawable(): Drawable? = view.drawable

    override fun hashCode(): Int = view.hashCode()

    /**
     * Does nothing for drawables that aren't Animatable.
     */
    private fun updateAnimation() {
        val animatable = view.drawable as? Animatable ?: return
        if (started) animatable.start() else animatable.stop()
    }

    /**
     * Converts the result, where null clears the image, and stops the outgoing drawable's
     * animation so it doesn't keep running after being replaced. It then starts or stops the new
     * drawable to match the lifecycle state.
     */
    private fun setDrawable(result: LoadResult?) {
        val drawable = result?.let { LoadResultMapper.toDrawable(it, view.resources) }
        val old = view.drawable
        (old as? Animatable)?.stop()
        view.setImageDrawable(drawable)
        updateAnimation()
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimation()
    }

    override fun toString(): String {
        return "ImageViewTarget(view=$view)"
    }
}
