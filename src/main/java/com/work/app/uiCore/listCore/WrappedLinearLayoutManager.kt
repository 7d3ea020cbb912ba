/*
 * Each smoothScrollToPosition builds a new LinearSmoothScroller that reads scrollMode and
 * millisecondsPerInch from this manager. Layout errors of the index-out-of-bounds kind are logged
 * rather than thrown.
 */
package com.work.app.uiCore.listCore

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.list.ScrollMode

/**
 * A LinearLayoutManager that survives the adapter changing under a running layout: the
 * "Inconsistency detected" IndexOutOfBoundsException is logged instead of crashing the app.
 * Smooth scrolls follow [scrollMode] at the speed of [millisecondsPerInch].
 */
open class WrappedLinearLayoutManager @JvmOverloads constructor(
    context: Context?,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * For callers without a Context; the smooth scroller takes its context from the RecyclerView
     * instead.
     */
    constructor(orientation: Int, reverseLayout: Boolean) : this(null, orientation, reverseLayout)

    var scrollMode: ScrollMode = ScrollMode.DEFAULT

    /**
     * Time to scroll one inch; a larger value scrolls slower.
     */
    var millisecondsPerInch: Float = DEFAULT_MILLISECONDS_PER_INCH

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // For example, 25 ms per inch on a 420 dpi screen gives about 0.06 ms per pixel, so
            // 1000 px take about 60 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                millisecondsPerInch / displayMetrics.densityDpi

            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
                when (scrollMode) {
                    // For example, a box of 0..1000 and a view of 100..300 give 500 - 200 = 300,
                    // the shift that puts the view's centre on the box's centre. Integer division
                    // drops half pixels.
                    ScrollMode.TO_CENTER -> (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
                    ScrollMode.DEFAULT -> super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
                }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    /**
     * Only IndexOutOfBoundsException is caught: the rest of that layout pass is skipped, and every
     * other exception still propagates.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("WrappedLinearLayoutManager", "Inconsistency detected", e)
        }
    }

    /**
     * With this off, RecyclerView runs no predictive pre-layout pass for item animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false

    private companion object {
        // LinearSmoothScroller's own speed.
        const val DEFAULT_MILLISECONDS_PER_INCH = 25f
    }
}
