package com.work.app.ui.historyFlow

import B0.d_2
import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.ui.base.BaseThemedFragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.measurement.g0_2
import com.work.app.model.ColorChanger
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.textWrapper.toTextWrapper
import databinding.HistoryResultLayoutBinding
import historynav.MainNavCmdBundleProvider
import historyvm.HistoryViewModel
import app.nav.TitleToolbar

internal class HistoryFragment :
    BaseThemedFragment<HistoryResultLayoutBinding>() {

    /**
     * Lazy, so the provider is built on first use from getMainNavCmdBundle and not while the
     * fragment is being constructed.
     */
    private val bundleProvider = lazy { MainNavCmdBundleProvider(this) }

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first read of viewModel is expected from a
     * single thread.
     */
    override val viewModel: HistoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        g0_2.z(
            HistoryViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            d_2.l(this),
            null
        ) as HistoryViewModel
    }

    // Binds the layout's views, failing on the first required one that is missing
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HistoryResultLayoutBinding {
        val view = inflater.inflate(2131558479, container, false)
        // missingId is updated before each lookup, so if a check fails it names the first view
        // that was not found.
        var missingId = 2131361912
        if (b_2.g<AppCompatTextView>(2131361912, view) != null) {
            missingId = 2131361913
            if (b_2.g<AppCompatTextView>(2131361913, view) != null) {
                missingId = 2131362304
                if (b_2.g<LottieAnimationView>(2131362304, view) != null) {
                    missingId = 2131362759
                    val toolbarContainer = b_2.g<FrameLayout>(2131362759, view)
                    if (toolbarContainer != null) {
                        // Only the toolbar container is kept in the binding; the two text views
                        // and the animation view are only checked for presence.
                        return HistoryResultLayoutBinding(view as ConstraintLayout, toolbarContainer)
                    }
                }
            }
        }
        // getResourceName turns the ID into a readable name for the message, and it throws if the
        // ID has no resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createNavigator(
        activity: FragmentActivity,
        binding: HistoryResultLayoutBinding
    ): TitleToolbar = TitleToolbar(
        2131952207.toTextWrapper(),
        activity,
        binding.toolbarContainer,
        getMainNavCmdBundle()
    )

    /**
     * The toolbar container gets the theme's primary color as its background.
     */
    override fun createViewBackgroundModels(config: ColorConfig, binding: HistoryResultLayoutBinding) =
        listOf(
            ColorChanger.Model.ViewBackground(binding.toolbarContainer, config.primaryColor)
        )

    override fun getMainNavCmdBundle(): MainNavCmdBundle = bundleProvider.value.mainNavCmdBundle
}
