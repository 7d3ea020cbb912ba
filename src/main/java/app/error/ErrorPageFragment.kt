/*
 * Shows an error page: a BannerScreen view model resolved through Koin, and an ErrorViewState read
 * from the fragment arguments, are both created lazily in init and only evaluated on first use.
 * createBinding inflates a scroll view holding an ErrorView. onBindingCreated renders the state
 * into that view and routes its actions to the parent fragment through ActionForwarder. Arguments
 * must therefore be set before the binding is created.
 */
package app.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.banner.BannerScreen
import app.ui.base.BaseBindingFragment
import app.ui.base.BaseViewModel
import androidx.viewbinding.ViewBindings
import com.work.app.uiCore.widget.errorView.ErrorView
import databinding.ErrorPageBinding
import navigation.ErrorViewState
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class ErrorPageFragment : BaseBindingFragment<ErrorPageBinding>() {

    @JvmField
    val viewModel: Lazy<Any?>

    @JvmField
    val errorViewState: Lazy<Any?>

    init {
        val ownerProducer: () -> Fragment = { this }
        viewModel =
            lazy(LazyThreadSafetyMode.NONE) {
                val viewModelStore = ownerProducer().viewModelStore
                val fragment: Fragment = this
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                // Koin resolves the BannerScreen in this fragment's own store and Koin scope,
                // using its default creation extras.
                resolveViewModel(BannerScreen::class, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null)
            }
        // Index 0 makes LambdaDispatcher read the ErrorViewState from the arguments on first
        // access.
        errorViewState = lazy(LambdaDispatcher(0, this))
    }

    override fun getViewModel(): BaseViewModel = viewModel.value as BannerScreen

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ErrorPageBinding {
        val view = inflater.inflate(2131558487, container, false)
        // A layout without the error view fails here, with its resource name, rather than later at
        // render time.
        val errorView =
            ViewBindings.findChildViewById<ErrorView>(view, 2131362113)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(2131362113),
                )
        return ErrorPageBinding(view as NestedScrollView, errorView)
    }

    override fun onBindingCreated(binding: ErrorPageBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        // First access of this lazy; requireArguments throws if the fragment has no arguments.
        val errorViewStateValue = errorViewState.value as ErrorViewState
        binding.errorView.apply {
            render(errorViewStateValue)
            // The forwarder looks up parentFragment only when an action fires, so actions reach
            // the parent the fragment has at that moment.
            setActionListener(ActionForwarder(this@ErrorPageFragment))
        }
    }
}
