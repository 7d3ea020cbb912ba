package com.work.app.model

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.list.FragmentItem
import app.list.FragmentPageAdapter
import app.list.ListDiffCallback

/** [toPosition] allows you to define a function, that maps [FragmentItem] to a position, on which
 *  [ViewPager2] should go.
 *  * [smoothScroll] allows you to define whether [ViewPager2] transition should be smooth. */
class PageViewItems(
    val items: List<FragmentItem>,
    val toPosition: (FragmentItem) -> Boolean = ::alwaysFalse,
    val smoothScroll: Boolean = false
) {

    companion object {
        val empty = PageViewItems(emptyList(), ::noPositionMatch)

        private fun alwaysFalse(item: FragmentItem) = false

        private fun noPositionMatch(item: FragmentItem) = false
    }

    /** If [needScroll] set to true, - [viewPager2] has to be passed as well */
    fun submit(
        adapter: FragmentPageAdapter?,
        needScroll: Boolean,
        viewPager2: ViewPager2?
    ) {
        if (adapter == null) return

        // The diff is taken against the adapter's current list before it is replaced, and updates
        // are dispatched only afterwards, so the adapter already holds the new items when
        // notified.
        val diffUtilResult = DiffUtil.calculateDiff(ListDiffCallback(adapter.items, items))
        adapter.items = items
        diffUtilResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))

        // Without a pager the list is still updated; only the scroll is skipped.
        if (viewPager2 == null) return

        val moveToPagePosition = if (needScroll) {
            // The last matching item wins
            var moveToPageIndex = -1
            items.forEachIndexed { index, item -> if (toPosition(item)) moveToPageIndex = index }
            if (moveToPageIndex == -1) RecyclerView.NO_POSITION else moveToPageIndex
        } else {
            RecyclerView.NO_POSITION
        }
        // With no match, or when the pager is already on the target page, the pager is left where
        // it is.
        if (moveToPagePosition != RecyclerView.NO_POSITION
            && moveToPagePosition != viewPager2.currentItem
        ) {
            viewPager2.setCurrentItem(moveToPagePosition, smoothScroll)
        }
    }
}
