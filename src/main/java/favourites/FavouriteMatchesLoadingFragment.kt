/*
 * Inflates the shared error page layout by hand, checks that it has its error view, renders the
 * view model's state into that view and sends the view's button actions back through handle. The
 * view model comes lazily from Koin and also serves as the base fragment's view model, so the base
 * class and the rendering use the same instance.
 */
package favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.favourites.FavouriteMatchesLoadingViewModel
import app.ui.base.BaseBindingFragment
import app.ui.base.BaseViewModel
import com.work.app.R
import com.work.app.uiCore.widget.errorView.ErrorView
import databinding.ErrorPageBinding
import navigation.ActionHandler
import navigation.NavAction
import navigation.execute
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The page FragmentScreen puts in the favourites pager while nobody is signed in: the error page
 * layout showing the view model's sign-in state; its button runs the action on the activity.
 */
class FavouriteMatchesLoadingFragment : BaseBindingFragment<ErrorPageBinding>(), ActionHandler {

    private val loadingViewModel by viewModel<FavouriteMatchesLoadingViewModel>()

    override fun getViewModel(): BaseViewModel = loadingViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ErrorPageBinding {
        val view = inflater.inflate(R.layout.error_page, container, false)
        // If the layout has no error_view child, this throws at once with the view's resource
        // name, rather than failing later when the binding is used.
        val errorView = ViewBindings.findChildViewById<ErrorView>(view, R.id.error_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.error_view))
        // The cast requires the layout's root to be a NestedScrollView; any other root type throws
        // ClassCastException here.
        return ErrorPageBinding(view as NestedScrollView, errorView)
    }

    override fun onBindingCreated(binding: ErrorPageBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        binding.errorView.render(loadingViewModel.errorViewState)
        binding.errorView.setActionListener(this)
    }

    override fun handle(action: NavAction) {
        action.execute(activity) {}
    }
}
