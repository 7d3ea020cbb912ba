/*
 * Pairs a list of items with a rule that picks a scroll target and a scroll mode. It hands the
 * list to an adapter, and when asked, scrolls to the chosen item. Scrolling only works with a
 * WrappedLinearLayoutManager, whose mode and speed are set before the smooth scroll.
 */
package com.work.app.model

import androidx.recyclerview.widget.RecyclerView
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager
import app.list.FlexibleAdapter
import app.list.FlexibleItem
import app.list.ScrollMode

class ViewItems(
    /**
     * 呈现的事件
     */
    val items: List<FlexibleItem>,
    /**
     * 用于判断 items 这个集合内是否为需要跳向
     */
    val toPosition: (FlexibleItem) -> Boolean = { false },
    /**
     * 滚动方式
     */
    val smoothScrollDirection: ScrollMode = ScrollMode.DEFAULT
) {

    fun submit(
        adapter: FlexibleAdapter,
        needScroll: Boolean,
        recyclerView: RecyclerView?
    ) {
        // Without a RecyclerView, or when no scroll is wanted, the list is submitted with no
        // callback.
        if (recyclerView != null && needScroll) {
            val items = items
            /**
             * 列表提交完成后滚动到最后一个匹配的 item；
             * 若该 item 已在可见范围内，先把 millisecondsPerInch 设为 100。
             */
            val callback = Runnable {
                // Picks the last match: if toPosition matches items 0 and 2 of three, index is 2.
                // With no match, nothing scrolls.
                val index = this.items.asIterable().indexOfLast(toPosition)
                if (index == -1) return@Runnable
                // Any other layout manager type, or none at all, skips the scroll quietly.
                val layoutManager = recyclerView.layoutManager as? WrappedLinearLayoutManager
                    ?: return@Runnable
                layoutManager.scrollMode = smoothScrollDirection


                val last = layoutManager.findLastVisibleItemPosition()
                val first = layoutManager.findFirstVisibleItemPosition()
                if (first != -1
                    && last != -1
                    && index in first..last
                ) {
                    layoutManager.millisecondsPerInch = 100f
                }
                recyclerView.smoothScrollToPosition(index)
            }
            adapter.submitList(items, callback)
        } else {
            adapter.submitList(items)
        }
    }

    companion object {
        /**
         * A shared instance with no items, no scroll target and the default mode.
         */
        val empty = ViewItems(
            emptyList(),
            { false },
            ScrollMode.DEFAULT
        )

        /**
         * The default toPosition: no item is a scroll target.
         */
        @JvmStatic
        fun fromItem(item: FlexibleItem): Boolean = false
    }
}
