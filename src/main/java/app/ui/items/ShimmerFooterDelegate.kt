/*
 * Provides one shared list item that inflates a ShimmerFrameLayout root, requires a single
 * placeholder child, and wraps both in a ShimmerPlaceholderBinding that createViewHolder hands to
 * ListBinder.
 */
package app.ui.items

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.factories.ListBinder
import app.list.BindingItem
import app.list.BindingViewHolder
import app.ui.binding.ShimmerPlaceholderBinding
import com.facebook.shimmer.ShimmerFrameLayout

object ShimmerFooterDelegate : BindingItem<ViewBinding>(){

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view: View = inflater.inflate(2131558546, parent, false)
        // The root is cast before the child lookup, so a different root type fails with
        // ClassCastException before the missing-view check.
        val layout = view as ShimmerFrameLayout
        val placeholderView: View? = ViewBindings.findChildViewById(view, 2131362798)
        // A missing placeholder aborts inflation with its resource name instead of returning a
        // partial binding.
        if (placeholderView == null) {
            val resourceName = view.resources.getResourceName(2131362798)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return ShimmerPlaceholderBinding(layout, placeholderView)
    }

    override fun createViewHolder(binding: ViewBinding): BindingViewHolder<*, *> {
        // Accepts only the binding produced by inflateBinding; any other binding fails the cast.
        return ListBinder(binding as ShimmerPlaceholderBinding)
    }

}
