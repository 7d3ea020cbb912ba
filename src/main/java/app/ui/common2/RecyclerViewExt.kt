package app.ui.common2

import androidx.recyclerview.widget.RecyclerView

/**
 * One attached holder of a list: [visible] is true when the holder's view lies wholly inside the list.
 */
data class ViewHolderInfo(
    val recyclerView: RecyclerView,
    val position: Int,
    val viewHolder: RecyclerView.ViewHolder,
    val visible: Boolean,
)

object RecyclerViewExt {

    /**
     * The holders whose views are on screen, in layout order; with [completely], only those shown whole.
     */
    @JvmStatic
    fun getVisibleItems(recyclerView: RecyclerView, completely: Boolean): List<ViewHolderInfo> {
        val result = ArrayList<ViewHolderInfo>()
        for (index in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(index)
            val holder = recyclerView.getChildViewHolder(child) ?: continue
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) continue
            val shownWhole = child.left >= 0 && child.top >= 0 &&
                child.right <= recyclerView.width && child.bottom <= recyclerView.height
            val shownPart = child.right > 0 && child.bottom > 0 &&
                child.left < recyclerView.width && child.top < recyclerView.height
            if (!shownPart || (completely && !shownWhole)) continue
            result.add(ViewHolderInfo(recyclerView, position, holder, shownWhole))
        }
        return result
    }
}
