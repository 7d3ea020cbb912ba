/*
 * Shows sport results as a horizontal row of sports above a ViewPager2 of result pages, with a
 * search toolbar on top. The view model is created with the sport id from the arguments. Its
 * observers push page and sport items into the two adapters, swap the search icon while loading,
 * and open a date picker whose choice is written to sportRepository.selectedDate. The toolbar's
 * open flag and query are copied to savedState in onStop and restored once in the next
 * onBindingCreated. Search intents are accepted through IntentHandlerRegistry between onCreateView
 * and onDestroyView, and refresh() is passed on to any child fragments that are Refreshable.
 */
package com.work.app.ui.resultsFlow

import androidx.viewbinding.ViewBindings
import navigation.ActionHandler
import navigation.NavAction
import navigation.executeOnFragment
import app.list.FlexibleAdapter
import app.list.FragmentPageAdapter
import android.app.DatePickerDialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseThemedFragment
import app.ui.base.BaseViewModel
import app.authorization.MultiCaseAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DateUtils
import com.work.api.model.Sport
import com.work.app.R
import com.work.app.model.ColorChanger
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.findSportUIModel
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager
import app.ui.binding.ResultsFragmentBinding
import com.work.app.ui.resultsFlow.DateSelectionHandler
import app.core.factory.IntentHandler
import app.core.factory.IntentHandlerRegistry
import app.core.factory.Refreshable
import java.util.Calendar
import java.util.Date
import org.koin.core.parameter.parametersOf
import app.results.PageChangeListener
import app.results.ResultsFragmentArgs
import app.results.ResultsViewModel
import app.results.SearchQueryListener
import app.match.listener.SportListener
import app.nav.SearchToolbar
import app.ui.common2.disableOverScroll
import app.ui.common2.setOnClickAction

internal class ResultsFragment : BaseThemedFragment<ResultsFragmentBinding>(), IntentHandler,
    SportListener, ActionHandler, Refreshable {
    /**
     * The arguments are resolved on first access, and the cast throws if the result is not a
     * ResultsFragmentArgs.
     */
    private val args by lazy { MultiCaseAction(1, this)() as ResultsFragmentArgs }
    /**
     * sportId is passed as a Koin parameter to the view model, so the first read of viewModel also
     * resolves args.
     */
    val viewModel: ResultsViewModel by viewModel {
        parametersOf(args.sportId)
    }

    override fun getViewModel(): BaseViewModel = viewModel
    private val sportAdapter = FlexibleAdapter(this)
    /**
     * searchToolbar is only assigned in createNavigator and cleared in onDestroyView; every use
     * checks it for null and skips its work when there is no toolbar.
     */
    private var searchToolbar: SearchToolbar? = null
    private var pagerAdapter: FragmentPageAdapter? = null
    /**
     * Holds the search state from onStop until the next onBindingCreated restores it and clears
     * it.
     */
    private var savedState: Bundle? = null

    override val mainNavCmdBundle: MainNavCmdBundle get() = args.mainNavCmdBundle

    // Binds the inflated layout, failing on the first required child view that is missing.
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ResultsFragmentBinding {
        val view = inflater.inflate(2131558488, group, false)
        // missingId always holds the ID that was looked up most recently, so the exception names
        // the first required view that was not found.
        var missingId = 2131362337
        val pager = ViewBindings.findChildViewById(view, 2131362337) as ViewPager2?
        if (pager != null) {
            val root = view as FrameLayout
            missingId = 2131362611
            val sportsRecyclerView = ViewBindings.findChildViewById(view, 2131362611) as RecyclerView?
            if (sportsRecyclerView != null) {
                missingId = 2131362759
                val toolbarContainer = ViewBindings.findChildViewById(view, 2131362759) as FrameLayout?
                if (toolbarContainer != null) {
                    return ResultsFragmentBinding(root, pager, sportsRecyclerView, toolbarContainer)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun observeNavigationEvents() {
        super.observeNavigationEvents()

        // Shows the stopwatch icon while loading is true and the search icon once it is false;
        // null emissions change nothing.
        viewModel.loadingLiveData?.observe(viewLifecycleOwner) { loading ->
            loading?.let {
                searchToolbar?.searchIcon?.setImageResource(
                    if (it) R.drawable.ic_stopwatch else R.drawable.ic_search
                )
            }
        }

        // Each non-null emission is read as a millisecond timestamp and opens a new date picker,
        // unless the fragment has no context.
        viewModel.selectedSportLiveData?.observe(viewLifecycleOwner) { time ->
            time?.let {
                val context = context
                // today serves both as the upper limit for the initial selection and as the
                // picker's maximum date.
                val today = DateUtils.today()
                val onDateSelected: (Long) -> Unit = { date ->
                    viewModel.sportRepository.selectedDate.value = date
                }
                context?.also { ctx ->
                    val formatter = DateUtils.formatter("dd.MM.yyyy")
                    // Formatting and parsing again with "dd.MM.yyyy" drops the time of day and
                    // keeps only the date. If parsing fails, the raw time is kept, and a value
                    // later than today is replaced by today; for example, a timestamp three days
                    // ahead starts the picker on today.
                    val formatted = formatter.format(Date(time))
                    val selected = runCatching {
                        formatter.parse(formatted)!!.time
                    }.getOrDefault(time).run { if (this > today) today else this }
                    // The year, zero-based month and day come from one Calendar, which matches the
                    // form DatePickerDialog expects.
                    Calendar.getInstance().apply {
                        timeInMillis = selected
                    }.also { calendar ->
                        DatePickerDialog(
                            ctx,
                            DateSelectionHandler(onDateSelected),
                            calendar[Calendar.YEAR],
                            calendar[Calendar.MONTH],
                            calendar[Calendar.DAY_OF_MONTH]
                        ).apply {
                            datePicker?.also {
                                // Any exception from setting maxDate is swallowed, so the dialog
                                // is still shown.
                                runCatching { it.maxDate = today }
                            }
                            // The window feature is requested before show(), as Dialog requires.
                            requestWindowFeature(Window.FEATURE_NO_TITLE)
                            show()
                        }
                    }
                }
            }
        }

        viewModel.resultsViewItemsLiveData?.observe(viewLifecycleOwner) { items ->
            val refresh = items?.hasSelection == true && viewModel.refreshNeeded.also {
                viewModel.refreshNeeded = false
            }
            items?.let {
                it.pageViewItems.submit(pagerAdapter, refresh, binding?.pagerView)
                it.toolbarViewItems.submit(sportAdapter, refresh, binding?.sportsRecyclerView)
            }
        }

        // Any change to the selected sport state refreshes the child pages.
        viewModel.selectedSportStateLiveData.observe(viewLifecycleOwner) { refresh() }
    }

    override fun onBindingCreated(binding: ResultsFragmentBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        binding.sportsRecyclerView.apply {
            disableOverScroll()
            layoutManager = WrappedLinearLayoutManager(context, RecyclerView.HORIZONTAL)
            adapter = sportAdapter
        }
        // Tapping the search icon posts the repository's updatedAt value to selectedSportMutable.
        searchToolbar?.searchIcon?.setOnClickAction { viewModel.selectedSportMutable.postValue(viewModel.sportRepository.updatedAt) }

        // The pager adapter is seeded with the current page items, so a recreated view shows its
        // pages before the next emission arrives.
        val state = viewModel.resultsViewItemsLiveData.value
        val pagerAdapter =
            FragmentPageAdapter(this, state?.pageViewItems?.items ?: emptyList())
        binding.pagerView.apply {
            adapter = pagerAdapter
            disableOverScroll()
        }
        this.pagerAdapter = pagerAdapter
        binding.pagerView.registerOnPageChangeCallback(
            PageChangeListener(pagerAdapter, this)
        )

        searchToolbar?.also { toolbar ->
            val searchView = toolbar.searchView
            activity?.also {
                // Search configuration is looked up for the hosting activity's component; it stays
                // null if there is no SearchManager.
                searchView.searchableInfo =
                    (it.getSystemService(Context.SEARCH_SERVICE) as? SearchManager)
                        ?.getSearchableInfo(it.componentName)
            }
            searchView.setListener(SearchQueryListener(this))
            savedState?.also { bundle ->
                val opened = bundle.getBoolean(KEY_IS_SEARCH_OPEN)
                // resetSearch runs only when the saved open flag differs from the toolbar's
                // current flag.
                if (opened != toolbar.searchOpen) {
                    toolbar.searchOpen = opened
                    toolbar.resetSearch()
                }
                searchView.query = bundle.getString(SearchManager.QUERY)
                // Clearing savedState makes the restore happen only once for each onStop.
                savedState = null
            }
        }
    }

    override fun createNavigator(activity: FragmentActivity, binding: ResultsFragmentBinding) =
        SearchToolbar(activity, binding.toolbarContainer, mainNavCmdBundle).also { searchToolbar = it }

    override val defaultColorConfig: ColorConfig get() =
        findSportUIModel(viewModel.selectedSportStateLiveData.value?.id ?: 0)
            .sportColor
            .theme
            .run { ColorConfig(primaryColor, primaryDarkColor) }

    override fun createViewBackgroundModels(config: ColorConfig, binding: ResultsFragmentBinding) =
        binding.run {
            listOf(
                ColorChanger.Model.ViewBackground(toolbarContainer, config.primaryColor),
                ColorChanger.Model.ViewBackground(sportsRecyclerView, config.primaryColor)
            )
        }

    override fun handle(action: NavAction) {
        action.executeOnFragment(this) { refresh() }
    }

    /**
     * When search is open, this calls the toolbar's onBackPressed and returns true; otherwise, or
     * without a toolbar, it returns false.
     */
    override fun isEnabled() =
        searchToolbar?.run { searchOpen.also { if (it) onBackPressed() } } ?: false

    override fun onSportSelected(sport: Sport) {
        viewModel.selectSport(sport)
    }

    override fun refresh() {
        // The pages created by FragmentPageAdapter(this) are child fragments, so they are reached
        // through childFragmentManager.
        for (fragment in childFragmentManager.fragments) {
            (fragment as? Refreshable)?.refresh()
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        if (!visible) {
            // Hiding the fragment removes focus from the search text field.
            searchToolbar?.searchView?.binding?.queryEditText?.clearFocus()
        }
    }

    /**
     * The fragment registers for intents before its view is created, and onDestroyView unregisters
     * it, so handleIntent only runs while a view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as? IntentHandlerRegistry)?.register(this)
        return super.onCreateView(inflater, parent, savedInstanceState)
    }

    override fun onDestroyView() {
        (activity as? IntentHandlerRegistry)?.unregister(this)
        super.onDestroyView()
        // These references belong to the destroyed view and are rebuilt by createNavigator and
        // onBindingCreated.
        searchToolbar = null
        pagerAdapter = null
    }

    override fun onStop() {
        super.onStop()
        // savedState becomes null when there is no toolbar, so nothing is restored later.
        savedState = searchToolbar?.let {
            Bundle().apply {
                putString(SearchManager.QUERY, it.searchView.query)
                putBoolean(KEY_IS_SEARCH_OPEN, it.searchOpen)
            }
        }
    }

    override fun handleIntent(intent: Intent) {
        if (intent == null) {
            return
        }
        val toolbar = searchToolbar ?: return
        // Only ACTION_SEARCH is handled, and a missing query extra leaves the current query
        // unchanged.
        if (Intent.ACTION_SEARCH == intent.action) {
            intent.getStringExtra(SearchManager.QUERY)?.let {
                toolbar.searchView.query = it
            }
        }
    }

    companion object {
        /**
         * This is the Bundle key for the search-open flag that onStop saves and onBindingCreated
         * reads.
         */
        private const val KEY_IS_SEARCH_OPEN = "isSearchOpened"
    }
}
