/*
 * Themed fragment that shows a list under a toolbar, with a horizontal row of seven time-filter
 * chips. Each chip click sends a TimeFilter to the view model. The view model's chip-models
 * LiveData feeds each chip its model, and its UI-state LiveData pushes list updates into the
 * adapter. The view model is resolved lazily with the sportId fragment argument. As a sport
 * listener and action handler, it toggles championships for a selected sport, navigates on a
 * championship click, and on a default action or refresh scrolls the list and chips back to the
 * start.
 */
package com.work.app.ui.lineFlow

import org.koin.android.ext.android.getKoinScope
import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseThemedFragment
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import com.work.api.model.Championship
import com.work.api.model.Sport
import com.work.app.model.TalleNixFilter
import com.work.app.model.TimeFilter
import com.work.app.model.TalleNixParameters
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.navCmd.TalleNixNavCmd
import com.work.app.model.textWrapper.toTextWrapper
import com.work.app.uiCore.listCore.sticky.StickyLinearLayoutManager
import com.work.app.uiCore.widget.FilterChip
import app.ui.binding.FilterChipBarBinding as FilterChipLayoutBinding
import app.list.FlexibleAdapter as LineListAdapter
import app.ui.lineflow.LineChipModels
import linevm.LineNavCmdBundleProvider
import app.ui.lineflow.LineViewModel
import app.ui.lineflow.LineFragmentArgs
import navigation.ActionHandler
import navigation.NavAction
import navigation.executeOnFragment
import org.koin.core.parameter.parametersOf
import app.core.factory.Refreshable
import app.results.ResultsController
import app.match.listener.SportListener
import app.nav.TitleToolbar
import app.ui.common2.disableOverScroll
import app.ui.common2.scrollToTopIfNotEmpty
import app.ui.common2.setOnClickAction

internal class LineFragment :
    BaseThemedFragment<FilterChipLayoutBinding>(),
    ActionHandler,
    Refreshable,
    SportListener,
    ResultsController {


    // Binds the layout's views, failing on the first required one that is missing
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FilterChipLayoutBinding {
        val view = inflater.inflate(2131558480, container, false)
        // Lookups run in this order: recycler, linear layout, scroll view, seven chips, then the
        // frame. missingId is updated before each one, so the exception names the first view that
        // is absent.
        var missingId = 2131362034
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362034)
        if (recyclerView != null) {
            missingId = 2131362189
            // The LinearLayout is only checked for presence; it is not passed to the binding.
            if (ViewBindings.findChildViewById<LinearLayout>(view, 2131362189) != null) {
                missingId = 2131362190
                val chipScroll = ViewBindings.findChildViewById<HorizontalScrollView>(view, 2131362190)
                if (chipScroll != null) {
                    // The root is cast only after the earlier views are found, so a root that is
                    // not a ConstraintLayout throws ClassCastException rather than the
                    // missing-view error.
                    val root = view as ConstraintLayout
                    missingId = 2131362719
                    val chipOne = ViewBindings.findChildViewById<FilterChip>(view, 2131362719)
                    if (chipOne != null) {
                        missingId = 2131362722
                        val chipTwo = ViewBindings.findChildViewById<FilterChip>(view, 2131362722)
                        if (chipTwo != null) {
                            missingId = 2131362725
                            val chipThree = ViewBindings.findChildViewById<FilterChip>(view, 2131362725)
                            if (chipThree != null) {
                                missingId = 2131362728
                                val chipFour = ViewBindings.findChildViewById<FilterChip>(view, 2131362728)
                                if (chipFour != null) {
                                    missingId = 2131362731
                                    val chipFive = ViewBindings.findChildViewById<FilterChip>(view, 2131362731)
                                    if (chipFive != null) {
                                        missingId = 2131362737
                                        val chipSix = ViewBindings.findChildViewById<FilterChip>(view, 2131362737)
                                        if (chipSix != null) {
                                            missingId = 2131362740
                                            val chipSeven = ViewBindings.findChildViewById<FilterChip>(view, 2131362740)
                                            if (chipSeven != null) {
                                                missingId = 2131362759
                                                val chipContainer = ViewBindings.findChildViewById<FrameLayout>(view, 2131362759)
                                                if (chipContainer != null) {
                                                    return FilterChipLayoutBinding(
                                                        root, recyclerView, chipScroll, chipOne, chipTwo,
                                                        chipThree, chipFour, chipFive, chipSix, chipSeven,
                                                        chipContainer
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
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
     * Lazy, so the provider is created on the first read of mainNavCmdBundle.
     */
    val bundleProvider = lazy { LineNavCmdBundleProvider(this) }

    /**
     * Set when createNavigator builds the toolbar and cleared in onDestroyView. applyBindings
     * wires the toolbar click only if this is already non-null when it runs.
     */
    var toolbarPresenter: TitleToolbar? = null

    /**
     * The sportId argument is handed over with parametersOf, so it is read from the arguments only
     * when viewModel is first accessed.
     */
    @OptIn(KoinInternalApi::class)
    @get:JvmName("getViewModel4")
    val viewModel: LineViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // NONE skips synchronisation, so the first access must come from a single thread.
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        resolveViewModel(
            LineViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope(),
            parameters = { parametersOf(LineFragmentArgs.fromBundle(requireArguments()).sportId) }
        )
    }

    override fun getViewModel(): LineViewModel = viewModel

    /**
     * Created with the fragment rather than the view, so the same adapter is attached again to
     * each new RecyclerView in applyBindings.
     */
    private val adapter = LineListAdapter(this)

    override fun observeNavigationEvents() {
        super.observeNavigationEvents()
        // Both observers are tied to viewLifecycleOwner and stop when the view is destroyed.
        // binding can still be null, hence the safe calls.
        viewModel.chipModelsState?.observe(viewLifecycleOwner) { models ->
            if (models != null) {
                binding?.applyModels(models)
            }
        }
        viewModel.uiState?.observe(viewLifecycleOwner) { uiViewState ->
            if (uiViewState != null) {
                var newSportSelected = false
                // newSportSelected turns true only when a selection really existed. For example,
                // selectedSportId 5 with clearSelection becomes null and true, while an id that is
                // already null stays null and false.
                if (uiViewState.clearSelection) {
                    if (viewModel.selectedSportId != null) {
                        viewModel.selectedSportId = null
                        newSportSelected = true
                    }
                }

                // The update is submitted for every non-null state, with the flag false unless a
                // selection was just cleared.
                uiViewState.listUpdate.submit(adapter, newSportSelected, binding?.recyclerView)
            }
        }
    }

    /**
     * Returns a one-element list that holds null while the view is not bound.
     */
    override fun getRecyclerViews(): List<RecyclerView?> {
        return listOf(binding?.recyclerView)
    }

    override fun createNavigator(
        activity: FragmentActivity,
        binding: FilterChipLayoutBinding
    ): TitleToolbar {
        // The toolbar goes into chipContainer and its back button calls navigateBack. It is stored
        // in toolbarPresenter for applyBindings and dropped in onDestroyView.
        return TitleToolbar(
            2131952061.toTextWrapper(),
            activity,
            binding.chipContainer,
            mainNavCmdBundle
        ).also { titleToolbar ->
            (titleToolbar.backButton as View).setOnClickAction {
                viewModel.navigateBack()
            }
            toolbarPresenter = titleToolbar
        }
    }

    override val mainNavCmdBundle: MainNavCmdBundle get() = bundleProvider.value.mainNavCmdBundle

    /**
     * Only the chip container gets a themed background.
     */
    override fun createViewBackgroundModels(
        config: ColorConfig,
        binding: FilterChipLayoutBinding
    ) = createViewBackgrounds(
        views = arrayOf<View>(binding.chipContainer),
        config = config
    )

    override fun handle(action: NavAction) {
        // The onDefault branch falls back to refresh, which resets both scroll positions.
        action.executeOnFragment(
            fragment = this,
            onDefault = { refresh() }
        )
    }

    override fun refresh() {
        // Both steps do nothing while the view is not bound; the chip row returns to x = 0, y = 0.
        binding?.recyclerView?.scrollToTopIfNotEmpty()

        binding?.chipScroll?.scrollTo(0, 0)
    }

    /**
     * The cast requires the store's filter to be a TalleNixFilter, and any other type throws
     * ClassCastException.
     */
    override fun onSportSelected(sport: Sport) {
        // Toggles championships for the chosen sport id, passing along the time setting held by
        // the view model's filter store.
        viewModel.apply {
            toggleChampionships(
                sportId = sport.id,
                timeFilter = (filterStore.filter as TalleNixFilter).withTimeFilter
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropped so the fragment keeps no toolbar that refers to the destroyed view.
        toolbarPresenter = null
    }

    override fun onChampionshipClick(sport: Sport, championship: Championship) {
        // Builds line parameters from the clicked sport and championship and sends them as a
        // navigation command.
        viewModel.navigate(
            TalleNixNavCmd(
                talleNixParameters = TalleNixParameters.forLine(
                    sport = sport,
                    championship = championship
                )
            )
        )
    }

    override fun onBindingCreated(binding: FilterChipLayoutBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)

        // Runs after the base setup for each new binding, because the views are recreated with
        // every view lifecycle.
        binding.applyBindings()
    }

    private fun FilterChipLayoutBinding.applyBindings() {
        recyclerView.apply {
            setHasFixedSize(true)
            disableOverScroll()
            // A new layout manager is made per view, and the adapter shared across views is
            // attached after it.
            layoutManager = StickyLinearLayoutManager<LineListAdapter>(this@LineFragment.context)
            adapter = this@LineFragment.adapter
        }
        toolbarPresenter?.apply {
            // The whole toolbar container forwards clicks to onToolbarActionClick, but only if
            // createNavigator has already set toolbarPresenter.
            containerView.setOnClickAction {
                viewModel.onToolbarActionClick()
            }
        }

        // Chip numbers do not follow filter length: chipOne sends FOR_12H, chipTwo FOR_24H,
        // chipThree FOR_2H, chipFour FOR_3D, chipFive FOR_6H, chipSix TODAY and chipSeven
        // FOR_WEEK.
        chipFour.setOnClickAction {
            viewModel.onChipClick(TimeFilter.FOR_3D)
        }
        chipThree.setOnClickAction {
            viewModel.onChipClick(TimeFilter.FOR_2H)
        }
        chipFive.setOnClickAction {
            viewModel.onChipClick(TimeFilter.FOR_6H)
        }
        chipOne.setOnClickAction {
            viewModel.onChipClick(TimeFilter.FOR_12H)
        }
        chipTwo.setOnClickAction {
            viewModel.onChipClick(TimeFilter.FOR_24H)
        }
        chipSeven.setOnClickAction {
            viewModel.onChipClick(TimeFilter.FOR_WEEK)
        }
        chipSix.setOnClickAction {
            viewModel.onChipClick(TimeFilter.TODAY)
        }
    }

    private fun FilterChipLayoutBinding.applyModels(models: LineChipModels) {
        // Each chip gets the model of the same filter it sends on click, so what a chip shows and
        // what it sends stay matched.
        chipFour.applyModel(models.time3dModel)
        chipThree.applyModel(models.time2hModel)
        chipFive.applyModel(models.time6hModel)
        chipOne.applyModel(models.time12hModel)
        chipTwo.applyModel(models.time24hModel)
        chipSeven.applyModel(models.timeWeekModel)
        chipSix.applyModel(models.timeTodayModel)
    }
}
