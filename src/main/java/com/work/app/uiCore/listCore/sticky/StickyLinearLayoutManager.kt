package com.work.app.uiCore.listCore.sticky

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager

/**
 * A vertical list whose sticky items (those the adapter reports through
 * [StickyPositionProvider.isStickyPosition]) stay pinned at the top while the items under them
 * scroll; the next sticky item pushes the pinned one up. The pinned view is an extra copy of the
 * item, detached while the base class lays out or scrolls, so it never counts as a list child.
 */
class StickyLinearLayoutManager<T>(context: Context?) : WrappedLinearLayoutManager(context)
        where T : RecyclerView.Adapter<*>, T : StickyPositionProvider {

    private var adapter: T? = null
    private var stickyView: View? = null
    private var stickyPosition = RecyclerView.NO_POSITION

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        @Suppress("UNCHECKED_CAST")
        adapter = view.adapter as T?
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        @Suppress("UNCHECKED_CAST")
        adapter = newAdapter as T?
        stickyView = null
        stickyPosition = RecyclerView.NO_POSITION
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        detachSticky()
        super.onLayoutChildren(recycler, state)
        if (recycler != null) attachSticky(recycler, true)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        detachSticky()
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        if (recycler != null) attachSticky(recycler, false)
        return scrolled
    }

    private fun detachSticky() {
        stickyView?.let { detachView(it) }
    }

    /**
     * Pins the last sticky item at or above the first visible one; a rebuilt layout binds it again.
     * The pinned view comes in detached, so a view that is no longer wanted goes back to the pool.
     */
    private fun attachSticky(recycler: RecyclerView.Recycler, rebind: Boolean) {
        val provider = adapter
        val first = findFirstVisibleItemPosition()
        var position = first
        while (provider != null && position >= 0 && !provider.isStickyPosition(position)) position--
        val pinned = stickyView
        if (provider == null || first == RecyclerView.NO_POSITION || position < 0) {
            if (pinned != null) recycler.recycleView(pinned)
            stickyView = null
            stickyPosition = RecyclerView.NO_POSITION
            return
        }
        val view = if (pinned != null && position == stickyPosition && !rebind) {
            attachView(pinned)
            pinned
        } else {
            if (pinned != null) recycler.recycleView(pinned)
            recycler.getViewForPosition(position).also {
                addView(it)
                measureChildWithMargins(it, 0, 0)
            }
        }
        stickyView = view
        stickyPosition = position
        // The next sticky item on screen pushes the pinned one up as it reaches it.
        var top = paddingTop
        for (index in 0 until childCount) {
            val child = getChildAt(index) ?: continue
            if (child === view) continue
            val childPosition = getPosition(child)
            if (childPosition > position && provider.isStickyPosition(childPosition)) {
                top = minOf(top, getDecoratedTop(child) - getDecoratedMeasuredHeight(view))
                break
            }
        }
        val left = paddingLeft
        layoutDecorated(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view))
    }
}
