/*
 * Shows live matches as a pager of sport pages under a horizontal strip of sports, both fed by
 * LiveViewModel, which is keyed by the sport id in the fragment arguments. One observer pushes
 * each view-items state into the pager adapter and into the strip adapter, and both get the same
 * animation flag. The pager adapter and toolbar controller belong to the current view and are
 * cleared in onDestroyView, while the strip adapter lives as long as the fragment.
 */
package com.work.app.ui.liveFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.work.api.model.Sport
import com.work.app.R
import com.work.app.model.ColorChanger
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.findSportUIModel
import com.work.app.model.textWrapper.toTextWrapper
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager
import app.core.factory.Refreshable
import app.factories.ItemActionHandler
import app.list.FlexibleAdapter
import app.list.FragmentPageAdapter
import app.match.listener.SportListener
import navigation.ActionHandler
import navigation.NavAction
import navigation.executeOnFragment
import app.nav.TitleToolbar
import app.ui.base.BaseThemedFragment
import app.ui.base.BaseViewModel
import app.ui.binding.AppBarPagerBinding
import app.ui.common2.disableOverScroll
import app.ui.common2.refreshFragments
import app.ui.common2.scrollToTopIfNotEmpty
import app.ui.common2.setOnClickAction
import app.ui.lineflow.ClickRunnable
import live.LiveArgs
import live.LiveViewModel
import live.SportPageChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class LiveFragment : BaseThemedFragment<AppBarPagerBinding>(), Refreshable, SportListener, ActionHandler {

    /**
     * Parsed on first access, so the arguments must be set by then; requireArguments throws if the
     * fragment was created without any.
     */
    private val navArgsLazy = lazy { LiveArgs.fromBundle(requireArguments()) }

    val navArgs: LiveArgs by navArgsLazy

    /**
     * Falls back to the live-matches bundle when the arguments carry none.
     */
    override val mainNavCmdBundle: MainNavCmdBundle
        get() = navArgs.bundle ?: MainNavCmdBundle.liveMatches

    val liveViewModel by viewModel<LiveViewModel>(parameters = { parametersOf(navArgs.sportId) })

    override fun getViewPagers(): List<ViewPager2?> =
        listOf(binding?.pager)

    override fun getRecyclerViews(): List<RecyclerView?> =
        listOf(binding?.sportsRecyclerView)

    override fun getViewModel(): BaseViewModel =
        liveViewModel

    private var toolbarController: TitleToolbar? = null

    private var pagerAdapter: FragmentPageAdapter? = null

    /**
     * Colors come from the currently selected sport; with nothing selected the id is 0, so an
     * empty selectedSportLiveData yields the colors of findSportUIModel(0).
     */
    override val defaultColorConfig: ColorConfig get() {
        val value = liveViewModel.selectedSportLiveData.value
        val theme = findSportUIModel(value?.id ?: 0).sportColor.theme
        return ColorConfig(theme.primaryColor, theme.primaryDarkColor)
    }

    override fun observeNavigationEvents() {
        super.observeNavigationEvents()
        liveViewModel.viewItemsLiveData?.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe

            // The pending flag is only consumed when the state reports a selection
            val animate = if (state.hasSelection) {
                // Example: hasSelection true with preventSelection true gives animate = true and
                // clears the flag; with hasSelection false, animate is false and the flag stays
                // set for a later state.
                val isPending = liveViewModel.preventSelection
                liveViewModel.preventSelection = false  // Reset after use
                isPending
            } else false

            // Pages and sports strip receive the same animate value, so both animate or neither
            // does; a null pagerAdapter or binding is passed through as it is.
            state.pageViewItems.submit(pagerAdapter, animate, binding?.pager)

            state.toolbarViewItems.submit(sportsAdapter, animate, binding?.sportsRecyclerView)
        }
        liveViewModel.selectedSportLiveData.observe(viewLifecycleOwner) { ItemActionHandler(3, this).invoke(it) }
    }

    /**
     * Created with the fragment rather than the view, so it survives onDestroyView and is
     * reattached to each new sports recycler view.
     */
    private val sportsAdapter = FlexibleAdapter(this)

    override fun createNavigator(activity: FragmentActivity, binding: AppBarPagerBinding): TitleToolbar = TitleToolbar(
        R.string.live_title.toTextWrapper(),
        activity,
        binding.toolbarContainer,
        mainNavCmdBundle
    ).also {
        // Kept so onBindingCreated can attach its click action; if that callback ran before this
        // one, the safe call there would skip it.
        toolbarController = it
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AppBarPagerBinding =
        AppBarPagerBinding.inflate(inflater, container, false)

    override fun onBindingCreated(binding: AppBarPagerBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        binding.sportsRecyclerView.apply {
            disableOverScroll()
            setHasFixedSize(true)
            layoutManager = WrappedLinearLayoutManager(context, RecyclerView.HORIZONTAL)
            adapter = sportsAdapter
        }

        // Seeded with the page items the view model already holds, or an empty list, so a
        // recreated view starts from the last known pages.
        val adapter = FragmentPageAdapter(
            this@LiveFragment,
            liveViewModel.viewItemsLiveData.value?.pageViewItems?.items ?: emptyList()
        )

        toolbarController?.containerView?.setOnClickAction(ClickRunnable(2, this@LiveFragment))

        val pager = binding.pager
        pager.adapter = adapter
        pager.disableOverScroll()

        pagerAdapter = adapter
        pager.registerOnPageChangeCallback(SportPageChangeListener(adapter, this@LiveFragment))
    }

    override fun createViewBackgroundModels(config: ColorConfig, binding: AppBarPagerBinding): List<ColorChanger.Model.ViewBackground> {
        return listOf(
            ColorChanger.Model.ViewBackground(binding.toolbarContainer, config.primaryColor),
            ColorChanger.Model.ViewBackground(binding.sportsRecyclerView, config.primaryColor)
        )
    }

    override fun onSportSelected(sport: Sport) {
        // When selectSport returns false, the child pages are refreshed instead.
        val selectionMade = liveViewModel.selectSport(sport)
        if (!selectionMade) {
            childFragmentManager.refreshFragments()
        }
    }

    override fun handle(action: NavAction) {
        action.executeOnFragment(this) { refresh() }
    }

    override fun refresh() {
        // Child fragments refresh even without a view; the steps below run only while a binding
        // exists, expanding the app bar with animation and scrolling the sports strip to the top.
        childFragmentManager.refreshFragments()
        val careBinding = binding ?: return
        careBinding.appBar.setExpanded(true, true)
        careBinding.sportsRecyclerView.scrollToTopIfNotEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        toolbarController = null
        pagerAdapter = null
    }
}
