/*
 * ViewPager2 adapter over FragmentItems whose ids identify the pages. When a change carries
 * payloads, they go to the live fragment if it implements PayloadReceiver, in place of a normal
 * rebind.
 */
package app.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import app.stories2.StoriesFragment
import app.ui.base.BaseBindingFragment

class FragmentPageAdapter : FragmentStateAdapter {

    /**
     * Must be the same manager given to super, or the tag lookup in onBindViewHolder misses the
     * adapter's fragments.
     */
    val fragmentManager: FragmentManager
    var items: List<FragmentItem>

    /**
     * Linear scan that is true if any current item has this id.
     */
    override fun containsItem(itemId: Long): Boolean {
        for (item in items.listIterator()) {
            if (item.itemId == itemId) {
                return true
            }
        }
        return false
    }

    override fun createFragment(position: Int): Fragment {
        return items[position].createFragment()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Position -1 (RecyclerView.NO_POSITION) maps to id -1 without indexing the list.
        return if (position == -1) -1 else items[position].itemId
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payload maps merge with later keys winning. When no fragment with that tag is a
        // PayloadReceiver, the default bind runs instead.
        if (payloads.isNotEmpty()) {
            // FragmentStateAdapter tags its fragments with "f" + item id
            (fragmentManager.findFragmentByTag("f" + holder.itemId) as? PayloadReceiver)?.apply {
                val merged = HashMap<Any?, Any?>()
                for (payload in payloads) {
                    val map = payload as? HashMap<*, *>
                    if (map != null) {
                        for ((key, value) in map) {
                            merged[key] = value
                        }
                    }
                }
                applyPayloads(merged)
            } ?: super.onBindViewHolder(holder, position, payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Pages live in the StoriesFragment's supportFragmentManager, while the other constructor uses
     * a child manager.
     */
    constructor(fragment: StoriesFragment, items: List<FragmentItem>) : super(fragment.supportFragmentManager, fragment.lifecycle) {
        this.fragmentManager = fragment.supportFragmentManager
        this.items = items
    }

    constructor(fragment: BaseBindingFragment<*>, items: List<FragmentItem>) : super(fragment.childFragmentManager, fragment.lifecycle) {
        this.fragmentManager = fragment.childFragmentManager
        this.items = items
    }
}
