/*
 * DiffUtil callback over two FragmentItem lists that matches items by identity or by itemId.
 */
package app.list

import androidx.recyclerview.widget.DiffUtil

class ListDiffCallback(
    private val oldList: List<FragmentItem>,
    private val newList: List<FragmentItem>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override
    fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem === newItem || oldItem.itemId == newItem.itemId
    }

    override
    /**
     * Uses the same test as areItemsTheSame, so any matched pair counts as unchanged.
     */
    fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem === newItem || oldItem.itemId == newItem.itemId
    }

    /**
     * Maps the old item's class name to the new item, the HashMap shape that FragmentPageAdapter
     * merges for a PayloadReceiver.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return hashMapOf<Any?, Any?>(
            oldList[oldItemPosition].javaClass.name to newList[newItemPosition]
        )
    }
}
