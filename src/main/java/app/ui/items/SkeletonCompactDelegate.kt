/*
 * Defines a skeleton placeholder row identified by slot index and an expanded flag. inflateBinding
 * inflates a LinearLayout-rooted layout, requires seven plain child views plus one
 * ShimmerFrameLayout, and packs the root and the seven views into a DividerListBinding.
 * createViewHolder wraps that binding in SkeletonCompactViewHolder.
 */
package app.ui.items

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.factories.SkeletonCompactViewHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.binding.DividerListBinding
import com.facebook.shimmer.ShimmerFrameLayout

class SkeletonCompactDelegate(
    val slotIndex: Int,
    val expanded: Boolean,
) : BindingItem<ViewBinding>() {

    /**
     * Same item only when both slotIndex and expanded match, so toggling expanded for one slot
     * makes the list treat it as a different item.
     */
    override fun isItemTheSame(other : FlexibleItem): Boolean {
        if (other !is SkeletonCompactDelegate) return false
        return other.slotIndex == slotIndex && other.expanded == expanded
    }

    /**
     * Content compares slotIndex alone; any pair that passed isItemTheSame therefore also reports
     * equal content.
     */
    override fun isContentTheSame(other : FlexibleItem): Boolean {
        if (other !is SkeletonCompactDelegate) return false
        return other.slotIndex == slotIndex
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view: View = inflater.inflate(2131558545, parent, false)
        // The root is cast before any lookup; any other root type throws ClassCastException.
        val layout = view as LinearLayout
        // Id of the child view being looked up; reported when it is missing
        var missingId = 2131362799
        // Single-pass block whose breaks leave missingId on the id that was not found, for the
        // exception after the loop.
        missing@ do {
            val skeletonView1: View = ViewBindings.findChildViewById(view, missingId) ?: break@missing
            missingId = 2131362801
            // The ShimmerFrameLayout must be present but is not stored in the binding.
            if ((ViewBindings.findChildViewById(view, missingId) as ShimmerFrameLayout?) == null) break@missing
            missingId = 2131362803
            val skeletonView2: View = ViewBindings.findChildViewById(view, missingId) ?: break@missing
            missingId = 2131362805
            val skeletonView3: View = ViewBindings.findChildViewById(view, missingId) ?: break@missing
            missingId = 2131362807
            val skeletonView4: View = ViewBindings.findChildViewById(view, missingId) ?: break@missing
            missingId = 2131362809
            val skeletonView5: View = ViewBindings.findChildViewById(view, missingId) ?: break@missing
            missingId = 2131362811
            val skeletonView6: View = ViewBindings.findChildViewById(view, missingId) ?: break@missing
            missingId = 2131362813
            val skeletonView7: View = ViewBindings.findChildViewById(view, missingId) ?: break@missing
            return DividerListBinding(
                layout, skeletonView1, skeletonView2, skeletonView3,
                skeletonView4, skeletonView5, skeletonView6, skeletonView7,
            )
        } while (false)
        // Only reached through a break; the message names the missing resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: ViewBinding): BindingViewHolder<*, *> {
        // The cast only succeeds for the DividerListBinding built above.
        return SkeletonCompactViewHolder(binding as DividerListBinding)
    }

}
