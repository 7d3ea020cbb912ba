/*
 * Shows a menu list inside a pull-to-refresh layout beneath a collapsing app bar and toolbar, with
 * the data coming from MenuViewModel. createBinding finds the required child views, and
 * onBindingCreated attaches the shared adapter to the list and ties the refresh gesture to the app
 * bar offset. observeNavigationEvents then feeds the view model's items and refresh state into
 * those views. Toolbar navigation commands are forwarded with this screen's key added, and
 * refresh() expands the app bar and scrolls the list back to the top.
 */
package com.work.app.ui.menuFlow

import androidx.viewbinding.ViewBindings
import app.list.FlexibleAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.base.BaseThemedFragment
import app.ui.base.BaseViewModel
import com.google.android.material.appbar.AppBarLayout
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.Screen
import com.work.app.model.SpecialTheme
import com.work.app.model.navCmd.MainNavCmd
import com.work.app.model.navCmd.NavCmd
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager
import app.ui.binding.SearchMatchesBinding
import app.core.factory.Refreshable
import app.menu.MenuFragmentArgs
import app.menu.SwitchedInvoker
import app.menu.MenuViewModel
import app.bottomappbar.NavCommandListener
import app.nav.ActionToolbar
import app.ui.common2.ViewBinder
import ext.applyColorScheme
import app.ui.common2.disableOverScroll
import app.ui.common2.scrollToTopIfNotEmpty
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class MenuFragment : BaseThemedFragment<SearchMatchesBinding>(), Refreshable, NavCommandListener {
    companion object {
        /**
         * onNavCommand stores this value under "screen_key" in the arguments of every navigation
         * command it executes.
         */
        val SCREEN = Screen.MENU
    }

    /**
     * The adapter is created once per fragment instance, so onBindingCreated attaches it to each
     * newly created RecyclerView, and it keeps receiving the viewItems lists.
     */
    private val adapter = FlexibleAdapter(this)
    /**
     * The arguments are resolved on first access, for example through mainNavCmdBundle, and the
     * cast throws if the result is not a MenuFragmentArgs.
     */
    private val args by lazy { SwitchedInvoker(0, this).invoke() as MenuFragmentArgs }
    private val menuViewModel: MenuViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = menuViewModel

    // Binds the inflated layout, failing on the first required child view that is missing.
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): SearchMatchesBinding {
        val view = inflater.inflate(2131558485, group, false)
        // missingId always holds the ID that was looked up most recently, so the exception below
        // names the first required view that was not found.
        var missingId = 2131361914
        val appBar = ViewBindings.findChildViewById(view, 2131361914) as AppBarLayout?
        if (appBar != null) {
            missingId = 2131362032
            if ((ViewBindings.findChildViewById(view, 2131362032) as ConstraintLayout?) != null) {
                missingId = 2131362034
                val recyclerView = ViewBindings.findChildViewById(view, 2131362034) as RecyclerView?
                if (recyclerView != null) {
                    missingId = 2131362038
                    if ((ViewBindings.findChildViewById(view, 2131362038) as CoordinatorLayout?) != null) {
                        // The root SwipeRefreshLayout is passed for two of the binding's
                        // constructor parameters.
                        val root = view as SwipeRefreshLayout
                        missingId = 2131362758
                        val toolbar = ViewBindings.findChildViewById(view, 2131362758) as Toolbar?
                        if (toolbar != null) {
                            missingId = 2131362759
                            val container = ViewBindings.findChildViewById(view, 2131362759) as FrameLayout?
                            if (container != null) {
                                return SearchMatchesBinding(root, appBar, recyclerView, root, toolbar, container)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Returns an empty list while no binding exists, because binding is nullable.
     */
    override fun getRecyclerViews(): List<RecyclerView> =
        listOfNotNull(binding?.recyclerView)

    override fun observeNavigationEvents() {
        super.observeNavigationEvents()
        // Observing with viewLifecycleOwner means these observers are removed when the view is
        // destroyed.
        menuViewModel.viewItems.observe(viewLifecycleOwner) { items ->
            items?.let { adapter.submitList(it) }
        }
        // Null states are ignored; otherwise the spinner and whether the swipe gesture is allowed
        // both follow the latest state.
        menuViewModel.viewState.observe(viewLifecycleOwner) { state ->
            state?.let {
                binding?.swipeRefresh?.apply {
                    isRefreshing = state.isRefreshing
                    ViewBinder.setEnabled(this, state.refreshEnabled)
                }
            }
        }
    }

    override val mainNavCmdBundle: MainNavCmdBundle get() = args.mainNavCmdBundle

    override fun onBindingCreated(binding: SearchMatchesBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = WrappedLinearLayoutManager(context)
            adapter = this@MenuFragment.adapter
            disableOverScroll()
        }
        binding.swipeRefresh.apply {
            applyColorScheme(activity)
            // The list may only pull to refresh while the app bar is fully expanded.
            var canScrollUp = false
            // The callback returns the flag instead of querying the list. For example, an app bar
            // offset of -40 sets canScrollUp to true and the pull gesture is ignored, while an
            // offset of 0 lets the pull start a refresh.
            setOnChildScrollUpCallback { _, _ -> canScrollUp }
            binding.appBar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { _, verticalOffset -> canScrollUp = verticalOffset != 0 }
            )
        }
    }

    /**
     * Only the toolbar and its container receive backgrounds derived from the colour config.
     */
    override fun createViewBackgroundModels(config: ColorConfig, binding: SearchMatchesBinding) =
        createViewBackgrounds(
            binding.run { arrayOf<View>(toolbar, container) }, config
        )

    override val defaultColorConfig: ColorConfig get() = SpecialTheme.colorConfig

    /**
     * The toolbar navigator is built inside the container and uses the same command bundle that
     * mainNavCmdBundle exposes.
     */
    override fun createNavigator(activity: FragmentActivity, binding: SearchMatchesBinding) =
        ActionToolbar(activity, binding.container, mainNavCmdBundle)

    override fun refresh() {
        val view = binding ?: return
        // Does nothing when there is no binding; otherwise it expands the app bar with animation
        // before scrolling the list, so the top of the list is fully visible again.
        view.appBar.setExpanded(true, true)
        view.recyclerView.scrollToTopIfNotEmpty()
    }

    override fun onNavCommand(
        id: String?,
        navCmd: NavCmd
    ) {
        // The id may be null and is wrapped as the menu item key; the screen key is added
        // afterwards, so the command receives both.
        val arguments = MainNavCmd.wrapArguments(menuItemKey = id)
        arguments["screen_key"] = SCREEN
        navCmd.execute(this, arguments)
    }
}
