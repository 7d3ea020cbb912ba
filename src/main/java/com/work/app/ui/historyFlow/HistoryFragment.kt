/*
 * Themed fragment that inflates and binds a result layout, builds a title toolbar inside the
 * binding's toolbar container and tints that container with the configured primary colour. The
 * Koin-provided HistoryViewModel reaches the base class through getViewModel. The navigation
 * bundle comes from a provider that is created from this fragment the first time the bundle is
 * read.
 */
package com.work.app.ui.historyFlow

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.ui.base.BaseThemedFragment
import app.ui.base.BaseViewModel
import com.airbnb.lottie.LottieAnimationView
import com.work.app.model.ColorChanger
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.textWrapper.toTextWrapper
import databinding.HistoryResultLayoutBinding
import historynav.MainNavCmdBundleProvider
import historyvm.HistoryViewModel
import app.nav.TitleToolbar
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class HistoryFragment :
    BaseThemedFragment<HistoryResultLayoutBinding>() {

    /**
     * Lazy, so the provider is built on the first read of mainNavCmdBundle and reused after that.
     */
    private val bundleProvider = lazy { MainNavCmdBundleProvider(this) }

    val viewModel: HistoryViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = viewModel

    // Binds the layout's views, failing on the first required one that is missing
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HistoryResultLayoutBinding {
        val view = inflater.inflate(2131558479, container, false)
        // missingId is set before each lookup, so when a lookup returns null it already holds the
        // ID of the view that failed, and the exception below reports that view.
        var missingId = 2131361912
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131361912) != null) {
            missingId = 2131361913
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131361913) != null) {
                missingId = 2131362304
                if (ViewBindings.findChildViewById<LottieAnimationView>(view, 2131362304) != null) {
                    missingId = 2131362759
                    val toolbarContainer = ViewBindings.findChildViewById<FrameLayout>(view, 2131362759)
                    if (toolbarContainer != null) {
                        // Only the root and the toolbar container go into the binding; the other
                        // three views are checked for presence but not kept.
                        return HistoryResultLayoutBinding(view as ConstraintLayout, toolbarContainer)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The title is a string resource ID wrapped as text, and the toolbar sits in the binding's
     * toolbar container with this fragment's navigation bundle.
     */
    override fun createNavigator(
        activity: FragmentActivity,
        binding: HistoryResultLayoutBinding
    ): TitleToolbar = TitleToolbar(
        2131952207.toTextWrapper(),
        activity,
        binding.toolbarContainer,
        mainNavCmdBundle
    )

    /**
     * A single background model: the toolbar container takes the config's primary colour.
     */
    override fun createViewBackgroundModels(config: ColorConfig, binding: HistoryResultLayoutBinding) =
        listOf(
            ColorChanger.Model.ViewBackground(binding.toolbarContainer, config.primaryColor)
        )

    override val mainNavCmdBundle: MainNavCmdBundle get() = bundleProvider.value.mainNavCmdBundle
}
