/*
 * Draws a row of story progress bars, one ProgressElement per id, each filling from its left edge
 * as its state dictates. setStates is the entry point: it rebuilds the elements whenever the id
 * list changes, then applies each changed state. A state can be a static empty bar, a static full
 * bar, or a running ValueAnimator that can be paused and resumed. Tapping a bar reports its id
 * through listener.
 */
package com.work.app.uiCore.widget.stories

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui.binding.ProgressElementBinding
import progress.ProgressAnimatorListener
import binder.ViewFinder

class StoriesProgressesView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {

    /**
     * Ids in display order; kept in step with the order of elementViews.
     */
    private val elementIds = mutableListOf<String>()
    private val elementViews = mutableListOf<ProgressElement>()
    /**
     * Last list applied by setStates, used to skip identical updates.
     */
    private var states: List<Pair<String, ProgressState>> = emptyList()
    @JvmField
    var listener: ProgressListener? = null

    init {
        if (isInEditMode) {
            setStates(
                listOf(
                    "1" to ProgressState.StaticFullProgress,
                    "2" to ProgressState.StaticFullProgress,
                    "3" to ProgressState.StaticFullProgress,
                    "4" to ProgressState.StaticNoProgress,
                    "5" to ProgressState.StaticNoProgress,
                )
            )
        }
    }

    private fun setElementsIds(newElementIds: List<String>) {
        // The same ids in the same order keep the existing views and their running animators.
        if (newElementIds == elementIds) {
            return
        }
        elementIds.clear()
        // Animators are stopped before the views are dropped, so no update listener keeps writing
        // to removed views.
        elementViews.forEach(ProgressElement::stopAnimation)
        elementViews.clear()
        removeAllViews()
        if (newElementIds.isEmpty()) {
            return
        }
        elementIds.addAll(newElementIds)
        newElementIds.forEach { elementId ->
            val element = ProgressElement(
                context,
                elementId,
                { listener?.onStorySelected(it.elementId) }
            )
            val layoutParams = generateDefaultLayoutParams()
            // Weight 1 gives every bar an equal share of the layout's length along its
            // orientation.
            layoutParams.weight = 1F
            addView(element, layoutParams)
            elementViews.add(element)
        }
    }

    fun setListener(listener: ProgressListener?) {
        this.listener = listener
    }

    fun setStates(newStates: List<Pair<String, ProgressState>>) {
        setElementsIds(newStates.map(Pair<String, ProgressState>::first))
        // After a rebuild the ids differ, so the states differ too and all are reapplied to the
        // fresh elements, which start as StaticNoProgress.
        if (newStates == states) {
            return
        }
        states = newStates
        for ((elementId, newState) in newStates) {
            // An id without an element is skipped; if two entries share an id, both update the
            // first matching element.
            val element = elementViews.firstOrNull { it.elementId == elementId } ?: continue
            // Progress is a data class, so a change in onPause alone counts as a new state.
            if (newState == element.state) {
                continue
            }
            element.state = newState
            when (newState) {
                ProgressState.StaticFullProgress -> {
                    element.stopAnimation()
                    element.binding.progressFill.scaleX = 1F
                }

                ProgressState.StaticNoProgress -> {
                    element.stopAnimation()
                    element.binding.progressFill.scaleX = 0F
                }

                is ProgressState.Progress -> {
                    when (val currentAnimator = element.animator) {
                        null -> {
                            // A new animator runs the fill from 0 to 1 over durationMs; for
                            // example, at 2000 ms of 4000 the fill is half wide. With onPause set,
                            // it is started and paused at once, so it waits at 0.
                            element.animator = ValueAnimator.ofFloat(0F, 1F).apply {
                                duration = newState.durationMs
                                interpolator = LinearInterpolator()
                                addUpdateListener { animator ->
                                    element.binding.progressFill.scaleX = animator.animatedValue as Float
                                }
                                addListener(ProgressAnimatorListener(element))
                                start()
                                if (newState.onPause) pause()
                            }
                        }

                        else -> {
                            // An existing animator is only paused or resumed; durationMs is read
                            // only when the animator is created.
                            if (newState.onPause) currentAnimator.pause() else currentAnimator.resume()
                        }
                    }
                }
            }
        }
    }

    sealed class ProgressState {

        data object StaticNoProgress : ProgressState()

        data object StaticFullProgress : ProgressState()

        data class Progress(
            val onPause: Boolean = false,
            val durationMs: Long = 0L,
            val sendFinishAfterAnim: Boolean = false,
        ) : ProgressState()
    }

    class ProgressElement(
        context: Context,
        val elementId: String,
        onElementSelectedClick: (ProgressElement) -> Unit,
    ) : FrameLayout(context, null, 0) {
        var animator: ValueAnimator? = null
        var state: ProgressState = ProgressState.StaticNoProgress
        val binding: ProgressElementBinding

        init {
            inflate(context, 2131558695, this)
            val progressStroke = ViewFinder.findChildViewById<View>(2131361932, this)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131361932))
            val progressFill = ViewFinder.findChildViewById<View>(2131362206, this)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362206))
            binding = ProgressElementBinding(this, progressStroke, progressFill)
            // With the pivot at the left edge, scaleX grows the fill from the left; the fill
            // starts empty.
            progressFill.pivotX = 0F
            progressFill.scaleX = 0F
            setOnClickListener { onElementSelectedClick(this) }
        }

        fun stopAnimation() {
            // Listeners are removed before cancel, so cancelling sends no cancel or end callbacks
            // to ProgressAnimatorListener.
            animator?.removeAllUpdateListeners()
            animator?.removeAllListeners()
            animator?.cancel()
            animator = null
        }
    }

    interface ProgressListener {
        fun onStorySelected(storyId: String)
    }
}
