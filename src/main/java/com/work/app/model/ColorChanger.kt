/*
 * Applies target colors to the window's status and navigation bars, view backgrounds and image
 * tints, either at once or through ARGB value animators. change walks the models in list order and
 * dispatches each sealed Model subtype to its helper. It returns only the animators that were
 * actually started, so the caller can track or cancel them. Each animating helper first reads the
 * current color and does nothing when it already equals the target. The Static variants never
 * animate: they set one color picked by an offset. Every animator uses the single shared
 * ArgbEvaluator from the companion.
 */
package com.work.app.model

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.google.android.material.shape.MaterialShapeDrawable

/**
 * Class used to change UI colors like status bar, navigation bar with support for animations
 *
 * @param duration duration of color transition animations
 */
class ColorChanger(
    private val models: List<Model>,
    private val duration: Long,
) {

    /**
     * The start color is the default color of the current tint list. When there is no tint list,
     * there is nothing to animate from, so the target is applied directly. The method returns null
     * whenever no animator is started.
     */
    private fun tryAnimateTintView(model: Model.ImageViewTint): ValueAnimator? {
        val fromColor = model.imageView.imageTintList?.defaultColor

        if (fromColor != null && fromColor == model.toColor) {
            return null
        }

        // A zero duration or a missing start color applies the target directly instead of
        // starting an animator.
        if (fromColor == null || duration == 0L) {
            model.imageView.imageTintList = ColorStateList.valueOf(model.toColor)
            return null
        }

        val animator = ValueAnimator.ofObject(argbEvaluator, fromColor, model.toColor)
        animator.duration = duration
        // Each frame wraps the interpolated ARGB int in a new single-color ColorStateList, because
        // the tint is set as a list and not as a plain color.
        animator.addUpdateListener {
            model.imageView.imageTintList = ColorStateList.valueOf(it.animatedValue as Int)
        }
        animator.start()
        return animator
    }

    /**
     * Returns null without touching anything when the fragment has no activity or the activity has
     * no window.
     */
    private fun tryAnimateStatusBar(model: Model.StatusBar, activity: Activity?): ValueAnimator? {
        if (activity == null) return null
        val window = activity.window
        if (window == null) {
            return null
        }

        // The live window color is the start point, so a second call made during a running
        // animation starts from the intermediate color that is showing at that moment.
        val fromColor = window.statusBarColor
        if (fromColor == model.toColor) {
            return null
        }

        if (duration == 0L) {
            window.statusBarColor = model.toColor
            return null
        }

        val animator = ValueAnimator.ofObject(argbEvaluator, fromColor, model.toColor)
        animator.duration = duration
        animator.addUpdateListener {
            window.statusBarColor = it.animatedValue as Int
        }
        animator.start()
        return animator
    }

    /**
     * Follows the same steps as the status bar path, but reads and writes navigationBarColor.
     */
    private fun tryAnimateNavigationBar(
        model: Model.NavigationBar,
        activity: Activity?
    ): ValueAnimator? {
        if (activity == null) return null
        val window = activity.window
        if (window == null) return null
        val fromColor = window.navigationBarColor
        if (fromColor == model.toColor) {
            return null
        }
        if (duration == 0L) {
            window.navigationBarColor = model.toColor
            return null
        }
        val animator = ValueAnimator.ofObject(argbEvaluator, fromColor, model.toColor)
        animator.duration = duration
        animator.addUpdateListener {
            window.navigationBarColor = it.animatedValue as Int
        }
        animator.start()
        return animator
    }

    /**
     * Only ColorDrawable and MaterialShapeDrawable backgrounds give a readable color. Any other drawable, or none,
     * yields null.
     */
    private fun tryGetBackgroundColor(drawable: Drawable?): Int? {
        if (drawable == null) {
            return null
        }
        if (drawable is ColorDrawable) {
            return drawable.color
        }
        if (drawable is MaterialShapeDrawable) {
            val color: ColorStateList? = drawable.fillColor
            return color?.defaultColor
        }
        return null
    }

    /**
     * When the background color cannot be read, for example a gradient or no background at all,
     * the view gets a plain color background at once. Nothing is animated in that case.
     */
    private fun tryAnimateViewBackground(model: Model.ViewBackground): ValueAnimator? {
        val fromColor = tryGetBackgroundColor(model.view.background)
        if (fromColor == null) {
            model.view.setBackgroundColor(model.toColor)
            return null
        }
        if (fromColor == model.toColor) {
            return null
        }
        if (duration == 0L) {
            model.view.setBackgroundColor(model.toColor)
            return null
        }
        val animator = ValueAnimator.ofObject(argbEvaluator, fromColor, model.toColor)
        animator.duration = duration
        animator.addUpdateListener {
            model.view.setBackgroundColor(it.animatedValue as Int)
        }
        animator.start()
        return animator
    }

    private fun tryChangeStatusBarColor(
        model: Model.StatusBarStatic,
        activity: Activity?
    ): ValueAnimator? {
        if (activity == null) return null
        val window = activity.window
        if (window == null) {
            return null
        }
        // Equal endpoints, or an offset of exactly 0 or 1, skip the evaluator. For example, offset
        // 0 yields fromColor and offset 1 yields toColor. Any other offset, including values
        // outside 0..1, goes through ArgbEvaluator.
        val currentColor: Int = if (model.toColor == model.fromColor) {
            model.toColor
        } else if (model.offset == 0f) {
            model.fromColor
        } else if (model.offset == 1f) {
            model.toColor
        } else {
            val evaluated = argbEvaluator.evaluate(model.offset, model.fromColor, model.toColor)
            (evaluated as? Int) ?: return null
        }
        // The color is written only when it differs, which avoids redundant window updates when
        // this is called repeatedly with the same offset.
        if (window.statusBarColor != currentColor) {
            window.statusBarColor = currentColor
        }
        return null
    }

    /**
     * Mirrors tryChangeStatusBarColor for the navigation bar. It always returns null, so it never
     * adds an animator.
     */
    private fun tryChangeNavigationBarColor(
        model: Model.NavigationBarStatic,
        activity: Activity?
    ): ValueAnimator? {
        if (activity == null) return null
        val window = activity.window
        if (window == null) {
            return null
        }
        val currentColor: Int = if (model.toColor == model.fromColor) {
            model.toColor
        } else if (model.offset == 0f) {
            model.fromColor
        } else if (model.offset == 1f) {
            model.toColor
        } else {
            val evaluated = argbEvaluator.evaluate(model.offset, model.fromColor, model.toColor)
            (evaluated as? Int) ?: return null
        }
        if (window.navigationBarColor != currentColor) {
            window.navigationBarColor = currentColor
        }
        return null
    }

    /**
     * Models are applied synchronously in order. An empty result means every color was either set
     * directly or already in place, or was skipped because there was no activity.
     */
    fun change(fragment: Fragment): List<ValueAnimator> {
        val animators = mutableListOf<ValueAnimator>()
        models.forEach { model ->
            fun addAnimator(animator: ValueAnimator?) {
                if (animator != null) {
                    animators.add(animator)
                }
            }
            when (model) {
                is Model.StatusBar -> {
                    addAnimator(tryAnimateStatusBar(model, fragment.activity))
                }
                is Model.StatusBarStatic -> {
                    addAnimator(tryChangeStatusBarColor(model, fragment.activity))
                }
                is Model.NavigationBar -> {
                    addAnimator(tryAnimateNavigationBar(model, fragment.activity))
                }
                is Model.NavigationBarStatic -> {
                    addAnimator(tryChangeNavigationBarColor(model, fragment.activity))
                }
                is Model.ViewBackground -> {
                    addAnimator(tryAnimateViewBackground(model))
                }
                is Model.ImageViewTint -> {
                    addAnimator(tryAnimateTintView(model))
                }
            }
        }
        return animators
    }

    /**
     * Class representing element of UI that can be changed
     */
    sealed class Model {

        data class StatusBar(val toColor: Int) : Model()

        /**
         * offset selects the color between fromColor at 0 and toColor at 1.
         */
        data class StatusBarStatic(val offset: Float, val toColor: Int, val fromColor: Int) : Model()
        data class NavigationBarStatic(val offset: Float, val toColor: Int, val fromColor: Int) :
            Model()

        data class NavigationBar(val toColor: Int) : Model()

        data class ImageViewTint(val imageView: ImageView, val toColor: Int) :
            Model()

        data class ViewBackground(val view: View, val toColor: Int) : Model()
    }

    companion object {

        /**
         * A single evaluator is shared by every ColorChanger instance and animator. Each evaluate
         * call receives all of its inputs as arguments.
         */
        private val argbEvaluator = ArgbEvaluator()
    }
}
