/*
 * Builds the placeholder row. It inflates a ShimmerFrameLayout that must hold eight child views,
 * binds them, and wraps the binding in PlaceholderHolder. The object carries no data, so all uses
 * share one instance.
 */
package app.main3

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout
import app.ui.binding.MainShimmerBinding
import app.home.items.PlaceholderHolder
import app.list.BindingItem
import app.list.BindingViewHolder

object MainShimmerItem : BindingItem<MainShimmerBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): MainShimmerBinding {
        val view = inflater.inflate(2131558584, parent, false)
        val layout = view as ShimmerFrameLayout
        // id reported when a required child view is absent
        var missingId = 2131362799
        // Each lookup leaves the run block at its first null, after missingId has been set to that
        // lookup's id. The code after the block therefore runs only on failure and names the
        // missing child. For example, if the first three are found and the fourth is absent,
        // missingId holds the fourth id.
        run {
            val firstPlaceholder: View = ViewBindings.findChildViewById<View>(view, 2131362799) ?: return@run
            missingId = 2131362801
            val secondPlaceholder: View = ViewBindings.findChildViewById<View>(view, 2131362801) ?: return@run
            missingId = 2131362803
            val thirdPlaceholder: View = ViewBindings.findChildViewById<View>(view, 2131362803) ?: return@run
            missingId = 2131362805
            val fourthPlaceholder: View = ViewBindings.findChildViewById<View>(view, 2131362805) ?: return@run
            missingId = 2131362807
            val fifthPlaceholder: View = ViewBindings.findChildViewById<View>(view, 2131362807) ?: return@run
            missingId = 2131362809
            val sixthPlaceholder: View = ViewBindings.findChildViewById<View>(view, 2131362809) ?: return@run
            missingId = 2131362811
            val seventhPlaceholder: View = ViewBindings.findChildViewById<View>(view, 2131362811) ?: return@run
            missingId = 2131362813
            val eighthPlaceholder: View = ViewBindings.findChildViewById<View>(view, 2131362813) ?: return@run
            // Returning here exits inflateBinding itself and skips the error path. The children
            // are passed in lookup order after the layout root.
            return MainShimmerBinding(
                layout, firstPlaceholder, secondPlaceholder, thirdPlaceholder, fourthPlaceholder,
                fifthPlaceholder, sixthPlaceholder, seventhPlaceholder, eighthPlaceholder
            )
        }
        // getResourceName turns the id into its resource name for the message, and the failure
        // surfaces as a NullPointerException.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: MainShimmerBinding): BindingViewHolder<*, MainShimmerBinding> =
        PlaceholderHolder(binding)
}
