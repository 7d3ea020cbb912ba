package app.main3

import C2.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout
import app.ui.binding.MainShimmerBinding
import app.home.items.PlaceholderHolder
import app.list.BindingItem
import app.list.BindingViewHolder

/**
 * Placeholder row built on a ShimmerFrameLayout. One shared instance.
 */
object MainShimmerItem : BindingItem<MainShimmerBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): MainShimmerBinding {
        val view = inflater.inflate(2131558584, parent, false)
        // The cast runs before any lookup. A root of another type fails with ClassCastException
        // instead of the missing-view message.
        val layout = view as ShimmerFrameLayout
        // id reported when a required child view is absent
        var missingId = 2131362799
        // All eight placeholder children are required. missingId follows the lookup in progress,
        // so a null result is reported under that view's name.
        run {
            val firstPlaceholder: View = b_2.g(2131362799, view) ?: return@run
            missingId = 2131362801
            val secondPlaceholder: View = b_2.g(2131362801, view) ?: return@run
            missingId = 2131362803
            val thirdPlaceholder: View = b_2.g(2131362803, view) ?: return@run
            missingId = 2131362805
            val fourthPlaceholder: View = b_2.g(2131362805, view) ?: return@run
            missingId = 2131362807
            val fifthPlaceholder: View = b_2.g(2131362807, view) ?: return@run
            missingId = 2131362809
            val sixthPlaceholder: View = b_2.g(2131362809, view) ?: return@run
            missingId = 2131362811
            val seventhPlaceholder: View = b_2.g(2131362811, view) ?: return@run
            missingId = 2131362813
            val eighthPlaceholder: View = b_2.g(2131362813, view) ?: return@run
            return MainShimmerBinding(
                layout, firstPlaceholder, secondPlaceholder, thirdPlaceholder, fourthPlaceholder,
                fifthPlaceholder, sixthPlaceholder, seventhPlaceholder, eighthPlaceholder
            )
        }
        // Reached only when one of the eight lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: MainShimmerBinding): BindingViewHolder<MainShimmerBinding> =
        PlaceholderHolder(binding)
}
