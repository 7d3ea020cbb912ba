/*
 * Defines a skeleton placeholder row identified by slot index and an expanded flag. inflateBinding
 * inflates a LinearLayout-rooted layout, requires seven plain child views plus a
 * ShimmerFrameLayout, and wraps the root and the seven views in a SkeletonMatchBinding.
 * createViewHolder wraps that binding in TextOnlyItemHolder.
 */
package app.ui.items

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.factories.TextOnlyItemHolder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.list.FlexibleItem
import app.ui.binding.SkeletonMatchBinding
import com.facebook.shimmer.ShimmerFrameLayout

class SkeletonMatchDelegate(
    val slotIndex: Int,
    val expanded: Boolean,
) : BindingItem<ViewBinding>() {

    /**
     * Identity needs equal slotIndex and expanded; flipping expanded on a slot makes the list
     * treat it as a different item.
     */
    override fun isItemTheSame(other: FlexibleItem): Boolean {
        if (other !is SkeletonMatchDelegate) return false
        return other.slotIndex == slotIndex && other.expanded == expanded
    }

    /**
     * Content depends on slotIndex only, so it is always equal once isItemTheSame has returned
     * true.
     */
    override fun isContentTheSame(other: FlexibleItem): Boolean {
        if (other !is SkeletonMatchDelegate) return false
        return other.slotIndex == slotIndex
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view: View = inflater.inflate(2131558543, parent, false)
        // The root cast comes first; a root that is not a LinearLayout throws ClassCastException
        // before the child checks.
        val layout = view as LinearLayout
        // Id of the child view being looked up; reported when it is missing
        var missingId = 2131362799
        // Runs once; each break keeps missingId on the id whose lookup returned null.
        missing@ do {
            val skeletonView1: View = ViewBindings.findChildViewById(view, missingId) ?: break@missing
            missingId = 2131362801
            // The ShimmerFrameLayout is required to exist but is not passed to the binding.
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
            return SkeletonMatchBinding(
                layout, skeletonView1, skeletonView2, skeletonView3,
                skeletonView4, skeletonView5, skeletonView6, skeletonView7,
            )
        } while (false)
        // Reached only after a break; the exception names the missing resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: ViewBinding): BindingViewHolder<*, *>{
        // Only a SkeletonMatchBinding from inflateBinding passes this cast.
        return TextOnlyItemHolder(binding as SkeletonMatchBinding)
    }

}
