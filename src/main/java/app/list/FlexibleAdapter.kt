/*
 * Lists FlexibleItems through DiffUtil with ItemDiffCallback. The hash of an item's class name is
 * its view type, and a holder is built by whichever current item has that type. Every bind goes
 * through the payloads overload, which merges map payloads and passes the item and owner to the
 * holder. Detach and recycle events are forwarded to the holder.
 */
package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.work.app.uiCore.listCore.sticky.StickyPositionProvider

open class FlexibleAdapter(
    val owner: Any? = null,
):ListAdapter<FlexibleItem, ItemViewHolder<*>>(ItemDiffCallback()), StickyPositionProvider {

    /**
     * Created from the first parent's context and reused for later holders.
     */
    private var inflater:LayoutInflater? = null

    /**
     * Selectable items are the sticky ones, and positions outside the list are not sticky.
     */
    override fun isStickyPosition(position: Int): Boolean {
        return currentList.getOrNull(position)?.isSelectable() ?: false
    }

    override fun getItemViewType(position: Int):Int{
        return currentList.getOrNull(position)?.viewType ?: 0
    }

    /**
     * Left empty because RecyclerView binds through the payloads overload below, which does the
     * work.
     */
    open override fun onBindViewHolder(holder: ItemViewHolder<*>, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        with(inflater ?: LayoutInflater.from(parent.context).also { inflater = it }) {
            // Any item of the requested view type serves as the factory for its holder
            val sample = currentList.find { it.viewType == viewType } ?: EmptyItem.EMPTY

            // If no current item has the type, EmptyItem.EMPTY builds the holder from vh_empty.
            return if (sample is BindingItem<*>) {
                val item: BindingItem<ViewBinding> = sample as BindingItem<ViewBinding>
                item.createViewHolder(item.inflateBinding(this, parent))
            } else {
                sample.createViewHolder(inflate(sample.layoutRes, parent, false))
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ItemViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: ItemViewHolder<*>) {
        super.onViewDetachedFromWindow(holder)
        holder.onViewDetached()
    }

    override fun onViewRecycled(holder: ItemViewHolder<*>) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }

    /**
     * A full bind gives the holder an empty map. Later payloads win on shared keys, so
     * [{a=1},{a=2,b=3}] becomes {a=2,b=3}, and payloads that are not a HashMap are dropped.
     */
    open override fun onBindViewHolder(holder: ItemViewHolder<*>, position: Int, payloads: MutableList<Any>) {
        val item: FlexibleItem? = currentList[position]
        if (item != null) {
            // Merge all map payloads into one
            val merged = HashMap<Any?, Any?>()
            for (payload in payloads) {
                val map = payload as? HashMap<*, *>
                if (map != null) {
                    for ((key, value) in map) {
                        merged[key] = value
                    }
                }
            }
            (holder as ItemViewHolder<FlexibleItem>).bindWithPayloads(
                item,
                owner,
                merged
            )
        }
    }
}
