/*
 * Shows favourite matches as a pager of sport pages, with a sport list and a filter list above it.
 * createBinding inflates the layout, and onBindingCreated attaches the adapters and stores the
 * pager adapter. observeNavigationEvents then writes each view state from FavoriteMatchesViewModel
 * into those adapters, the title area and the background. Callbacks for sport choice, filters,
 * refreshes and messages become view-model calls, and their results return through viewStateLive.
 * Until onBindingCreated runs, pagerAdapter is null, so page items submitted before then have no
 * adapter to reach.
 */
package com.work.app.ui.favouriteMatchesFlow

import app.list.FlexibleAdapter
import app.list.FragmentPageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseThemedFragment
import app.ui.base.BaseViewModel
import com.google.android.material.appbar.AppBarLayout
import com.work.api.model.Sport
import com.work.app.R
import com.work.app.model.ColorChanger
import com.work.app.model.ColorConfig
import com.work.app.model.FilterResetType
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.TimeFilter
import com.work.app.model.findSportUIModel
import com.work.app.model.navCmd.TimeFilterDialogNavCmd
import com.work.app.model.textWrapper.toTextWrapper
import com.work.app.other.ContextWrapperProvider
import com.work.app.uiCore.CustomRecyclerView
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager
import app.ui.binding.PagedFeedBinding
import app.ui.common2.applyBackgroundColor
import app.ui.common2.applyColorFilter
import app.ui.common2.applyVisibility
import app.ui.common2.disableOverScroll
import app.ui.common2.refreshFragments
import app.ui.common2.setIcon
import app.ui.common2.setOnClickAction
import app.ui.common2.setOptionalText
import app.ui.common2.setTextWrapper
import app.ui.common2.setVisible
import ui.matches.FavouriteMatchesAction
import historynav.MainNavCmdBundleProvider
import favourites.PageChangeRelay
import app.filter.FilterCallbacks
import kotlinx.coroutines.launch
import navigation.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.core.factory.Refreshable
import app.match.listener.SportListener
import app.ui.actions2.TimeFilterSource
import app.nav.TitleToolbar

internal class FavouriteMatchesFragment :
    BaseThemedFragment<PagedFeedBinding>(),
    Refreshable, SportListener, FilterCallbacks
{
    // Looks up each required child in a fixed order, setting missingId before every lookup. A null
    // result leaves the run block through return@run, so missingId still names the absent view and
    // the code below throws. The binding is returned only from inside run, after every lookup
    // succeeds. The AppBarLayout and Toolbar are checked for presence but not stored in the
    // binding.
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PagedFeedBinding {
        val view = inflater.inflate(2131558475, container, false)
        // Id of the first required child that could not be found
        var missingId = 2131361914
        run {
            ViewBindings.findChildViewById<AppBarLayout>(view, missingId) ?: return@run
            missingId = 2131362038
            val coordinatorLayout = ViewBindings.findChildViewById<CoordinatorLayout>(view, missingId) ?: return@run
            missingId = 2131362191
            val customRecyclerView = ViewBindings.findChildViewById<CustomRecyclerView>(view, missingId) ?: return@run
            missingId = 2131362337
            val pager = ViewBindings.findChildViewById<ViewPager2>(view, missingId) ?: return@run
            // The root is cast rather than looked up, so it has no missingId step of its own.
            val root = view as ConstraintLayout
            missingId = 2131362611
            val sportsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = 2131362652
            val titleText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131362653
            val titleLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131362654
            val subtitleText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131362655
            val sportIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = 2131362757
            ViewBindings.findChildViewById<Toolbar>(view, missingId) ?: return@run
            missingId = 2131362759
            val toolbarContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            return PagedFeedBinding(
                root,
                coordinatorLayout,
                customRecyclerView,
                pager,
                sportsRecyclerView,
                titleText,
                titleLayout,
                subtitleText,
                sportIcon,
                toolbarContainer
            )
        }
        // Reached only after a failed lookup; the stored id is turned into its resource name for
        // the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // Built on first use, which is the first read of mainNavCmdBundle.
    private val mainNavCmdBundleProvider by lazy {
        MainNavCmdBundleProvider(this)
    }

    override val mainNavCmdBundle: MainNavCmdBundle get() = mainNavCmdBundleProvider.mainNavCmdBundle

    // Koin creates the view model lazily with the sportId argument, or -1 when the key is absent;
    // requireArguments throws if the fragment has no arguments at all.
    private val viewModel: FavoriteMatchesViewModel by viewModel {
        parametersOf(requireArguments().getInt("sportId", -1))
    }

    override fun getViewModel(): BaseViewModel = viewModel

    // Built with the fragment itself; onBindingCreated attaches it to sportsRecyclerView, while
    // matchesAdapter below goes to customRecyclerView.
    private val sportsAdapter = FlexibleAdapter(this)

    private val matchesAdapter = FlexibleAdapter(this)

    // Set in onBindingCreated; every page submit in the observer goes through this field.
    private var pagerAdapter: FragmentPageAdapter? = null

    // The lazy itself is a field, so ui/matches/FavouriteFragmentAction.java reads it too.
    @JvmField
    internal val preferences = inject<ContextWrapperProvider>()
    // Delegates to the same Lazy exposed in preferences, so both resolve to a single
    // ContextWrapperProvider instance.
    private val contextWrapperProvider by preferences

    // Resources are read only when the observer first needs a background value.
    private val defaultColor = lazy { defaultColorFallback() }
    private val liveColor = lazy { liveColorFallback() }

    private fun defaultColorFallback(): Int =
        contextWrapperProvider.contextWrapper.resources.getDimensionPixelSize(R.dimen.favourite_matches_default_fallback)

    private fun liveColorFallback(): Int =
        contextWrapperProvider.contextWrapper.resources.getDimensionPixelSize(R.dimen.favourite_matches_live_fallback)

    override fun observeNavigationEvents() {
        super.observeNavigationEvents()
        // When viewStateLive is null nothing is observed, and emissions that arrive while binding
        // is null are dropped.
        viewModel.viewStateLive?.observe(viewLifecycleOwner) { viewState ->
            binding?.apply {

                sportsRecyclerView.setVisible(viewState.sportListVisible)

                customRecyclerView.setVisible(viewState.filterListVisible)

                // The pending scroll flag is consumed only while the sport list is shown
                val resetPosition = if (viewState.sportListVisible) {
                    viewModel.pendingScroll.also {
                        viewModel.pendingScroll = false
                    }
                } else false

                // The page items, sport items and filter items all receive the same resetPosition.
                viewState.pageViewItems.submit(pagerAdapter, resetPosition, pager)

                viewState.sportListViewItems.submit(sportsAdapter, resetPosition, sportsRecyclerView)

                viewState.filterListViewItems.submit(matchesAdapter, resetPosition, customRecyclerView)

                // In buildViewState, scrollAllowed is true only for a selected sport with a
                // non-empty match list, so empty or placeholder states get the default background.
                if (viewState.scrollAllowed) coordinatorLayout.applyBackgroundColor(liveColor.value) else
                    coordinatorLayout.applyBackgroundColor(defaultColor.value)

                // A null tab hides the whole title area and clears the subtitle and icon.
                // Otherwise the title and subtitle are shown, and the icon appears only when the
                // tab carries a sportUIModel. buildViewState passes no model for the all-sports
                // tab, so that tab shows no icon.
                with(titleText) {
                    val tab = viewState.tab
                    if (tab == null) {
                        applyVisibility(View.GONE, titleLayout)
                        subtitleText.setOptionalText(null)
                        applyVisibility(View.GONE, subtitleText)
                        sportIcon.setImageDrawable(null)
                        applyVisibility(View.GONE, sportIcon)
                        applyVisibility(View.GONE, this)
                    } else {
                        titleLayout.setVisible(true)

                        subtitleText.setTextWrapper(tab.name)
                        subtitleText.setVisible(true)

                        val sportUIModel = tab.sportUIModel
                        if (sportUIModel == null) {
                            sportIcon.setImageDrawable(null)
                            applyVisibility(View.GONE, sportIcon)
                        } else {
                            sportIcon.setIcon(sportUIModel.iconResId)
                            sportIcon.applyColorFilter(sportUIModel.sportColor.base.colorFilter)
                            sportIcon.setVisible(true)
                        }

                        setVisible(true)
                    }
                }
            }
        }
        // defaultColorConfig below is derived from this same value, so every change of the
        // selected sport re-runs the status colouring.
        viewModel.selectedSport.observe(viewLifecycleOwner) { updateStatusColors(250) }
    }

    override fun onBindingCreated(binding: PagedFeedBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)

        binding.apply {
            sportsRecyclerView.apply {

                disableOverScroll()

                layoutManager =
                    WrappedLinearLayoutManager(this@FavouriteMatchesFragment.context)

                adapter = sportsAdapter
            }

            customRecyclerView.apply {

                disableOverScroll()

                layoutManager =
                    WrappedLinearLayoutManager(this@FavouriteMatchesFragment.context)

                adapter = matchesAdapter
            }

            // Seeded with the current page items if a state already exists, otherwise with an
            // empty list, so the pager starts from whatever was last emitted.
            val adapter = FragmentPageAdapter(this@FavouriteMatchesFragment, viewModel.viewStateLive.value?.pageViewItems?.items ?: emptyList())

            pager.apply {
                this.adapter = adapter

                disableOverScroll()
            }
            pagerAdapter = adapter

            // A tap toggles the sport chooser for the selected sport, and does nothing while no
            // sport is selected.
            titleText.setOnClickAction {
                viewModel.selectedSport.value?.let { sport ->
                    viewModel.changeChooseSportVisibility(sport)
                }
            }

            // The relay receives both the pager adapter and this fragment, so page changes can be
            // related to the adapter's items.
            pager.registerOnPageChangeCallback(PageChangeRelay(adapter, this@FavouriteMatchesFragment))
        }
    }

    override fun createNavigator(
        activity: FragmentActivity,
        binding: PagedFeedBinding
    ): Navigator = with(binding) {
        TitleToolbar(R.string.favourite_title.toTextWrapper(), activity, toolbarContainer, mainNavCmdBundle)
    }

    // Only the toolbar container and the sports list are recoloured, both with the config's
    // primaryColor.
    override fun createViewBackgroundModels(
        config: ColorConfig,
        binding: PagedFeedBinding
    ) = listOf(
        ColorChanger.Model.ViewBackground(
            binding.toolbarContainer,
            config.primaryColor
        ),
        ColorChanger.Model.ViewBackground(
            binding.sportsRecyclerView,
            config.primaryColor
        )
    )

    // With no selected sport the base colorConfig is used. Otherwise the primary and dark colours
    // come from the theme of that sport's UI model, looked up by sport id.
    override val defaultColorConfig: ColorConfig get() = viewModel.selectedSport.value.let { sport ->
        if (sport == null) {
            colorConfig
        } else {
            val theme = findSportUIModel(sport.id).sportColor.theme
            ColorConfig(theme.primaryColor, theme.primaryDarkColor)
        }
    }

    override fun refresh() {
        childFragmentManager.refreshFragments()
    }

    // When selectSport returns false, the child pages are refreshed here instead.
    override fun onSportSelected(sport: Sport) {
        if (!viewModel.selectSport(sport)) {
            childFragmentManager.refreshFragments()
        }
    }

    override fun onFilterReset(type: FilterResetType) {
        viewModel.filterState.reset(type)
    }

    // WithLive and WithUncompleted flip their flag from the current filter through copy, so
    // applying one twice restores it. TimeFilter changes nothing here and only opens the
    // time-filter dialog.
    override fun onFilterApplied(action: FavouriteMatchesAction) {
        with(viewModel) {
            when (action) {
                FavouriteMatchesAction.WithLive -> {
                    val filter = filterState.filter
                    filterState.setFilter(filter.copy(withLive = !filter.withLive))
                }

                FavouriteMatchesAction.WithUncompleted -> {
                    val filter = filterState.filter
                    filterState.setFilter(filter.copy(withUncompleted = !filter.withUncompleted))
                }

                FavouriteMatchesAction.TimeFilter ->
                    navigate(TimeFilterDialogNavCmd(TimeFilterSource.FAVOURITE_MATCHES))
            }
        }
    }

    // Removing the live or uncompleted filter does nothing. Removing the time filter resets it to
    // ALL, and when it is already ALL the dialog opens instead.
    override fun onFilterRemoved(action: FavouriteMatchesAction) {
        with(viewModel) {
            when (action) {
                FavouriteMatchesAction.WithLive,
                FavouriteMatchesAction.WithUncompleted ->
                    Unit

                FavouriteMatchesAction.TimeFilter -> {
                    val filter = filterState.filter
                    if (filter.withTimeFilter == TimeFilter.ALL)
                        navigate(TimeFilterDialogNavCmd(TimeFilterSource.FAVOURITE_MATCHES)) else
                        filterState.setFilter(filter.copy(withTimeFilter = TimeFilter.ALL))
                }
            }
        }
    }

    // Only the id equal to pendingMessageId is acted on, and data is not read. It re-runs
    // sportSelected for the current sport in a launched coroutine, and does nothing when no sport
    // is selected.
    override fun showMessage(id: Int, data: Map<String, Any?>) {
        if (id == viewModel.pendingMessageId)
            viewModel.apply {
                selectedSport.value?.let { selected ->
                    launch { sportSelected(selected) }
                }
            }
    }
}
