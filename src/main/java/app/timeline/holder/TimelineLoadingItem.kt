/*
 * Provides the single shared loading row. inflateBinding checks the inflated layout for a leading
 * view and a Lottie animation view, then builds LoadingItemBinding from the ConstraintLayout root
 * and the leading view. createViewHolder hands that binding to PlaceholderHolder.
 */
package app.timeline.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import binder.ViewFinder
import app.ui.binding.LoadingItemBinding
import com.airbnb.lottie.LottieAnimationView
import app.timeline2.PlaceholderHolder
import app.list.BindingItem
import app.list.BindingViewHolder

object TimelineLoadingItem : BindingItem<LoadingItemBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): LoadingItemBinding {
        val view = inflater.inflate(2131558582, parent, false)
        // id tracks the view being looked up so a missing one can be reported
        var id = 2131361995
        val leadingView = ViewFinder.findChildViewById<View>(2131361995, view)
        if (leadingView != null) {
            id = 2131362305
            // The animation view must exist but is not kept in the binding. If it is missing, id
            // already holds its resource for the error message.
            if (ViewFinder.findChildViewById<LottieAnimationView>(2131362305, view) != null) {
                val layout = view as ConstraintLayout
                return LoadingItemBinding(layout, leadingView)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createViewHolder(binding: LoadingItemBinding): BindingViewHolder<*, LoadingItemBinding> {
        return PlaceholderHolder(binding)
    }
}
