package utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * The pager's page views by position, null for a page that is not laid out, so list positions
 * match pager positions.
 */
val ViewPager2.pageViews: List<View?>
    get() {
        val layoutManager = (getChildAt(0) as RecyclerView).layoutManager
        return (0 until (adapter?.itemCount ?: 0)).map { layoutManager?.findViewByPosition(it) }
    }
