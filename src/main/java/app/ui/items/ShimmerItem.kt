/*
 * Placeholder list item whose only varying state is count. It inflates a layout with a
 * ShimmerFrameLayout root and one required child, and PaddingItemHolder renders the binding.
 */
package app.ui.items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BindingViews
import app.factories.PaddingItemHolder
import app.list.BindingItem
import app.list.FlexibleItem
import app.ui.binding.ShimmerBinding
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerItem(
    val count: Int
) : BindingItem<ShimmerBinding>() {

    /**
     * animating and visible are constants, so their checks in isItemTheSame hold for any two
     * ShimmerItems. Only count decides, both there and in content.
     */
    val animating = true
    val visible = true

    override fun isItemTheSame(other: FlexibleItem) =
        if (other is ShimmerItem) {
            other.count == count && other.animating == animating && other.visible == visible
        } else {
            false
        }

    override fun isContentTheSame(other: FlexibleItem) =
        if (other is ShimmerItem) {
            other.count == count
        } else {
            false
        }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ShimmerBinding {
        val view = inflater.inflate(2131558529, parent, false)
        // The child is looked up before the root is cast, so a missing child is reported by
        // resource name even if the root type is also wrong.
        val placeholderView = BindingViews.findChildView(2131362253, view)
        if (placeholderView == null) {
            val resourceName = view.resources.getResourceName(2131362253)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val layout = view as ShimmerFrameLayout
        return ShimmerBinding(layout, placeholderView)
    }

    override fun createViewHolder(binding: ShimmerBinding) =
        PaddingItemHolder(binding)
}
