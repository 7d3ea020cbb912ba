/*
 * Shows match search results in a list and opens the chosen match, recording its query in a
 * recent-query list. Queries arrive from search intents, from the toolbar's search view and from
 * recent-query callbacks. createNavigator builds the search toolbar and stores it in searchHolder,
 * and onBindingCreated wires that toolbar's search view and attaches the adapter. The view model's
 * state lists are pushed into the adapter, and onMatch saves the query, then navigates with a
 * chain built from the current results. The fragment is registered as an intent handler on the
 * activity from onCreateView until onDestroyView.
 */
package com.work.app.ui.searchMatchesFlow

import app.list.FlexibleAdapter
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseViewModel
import app.ui.base.BaseThemedFragment
import bindings.SearchMatchesBinding
import com.work.api.model.Match
import com.work.app.model.ColorChanger
import com.work.app.model.ColorConfig
import com.work.app.model.Defaults
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.navCmd.MatchNavCmd
import com.work.app.model.toMatchChain
import com.work.app.ui.host.NoToolbarParentHost
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager
import app.core.factory.IntentHandler
import app.core.factory.IntentHandlerRegistry
import app.match.listener.MatchListener
import app.match.listener.MatchMapper
import app.ui.common2.ContextUtils
import app.nav.SearchOnlyToolbar
import navigation.ActionHandler
import navigation.NavAction
import navigation.NavData
import navigation.executeOnFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import phone.listener.PhoneListener
import app.factories.MultiSupplier
import app.search.FocusRunnable
import app.search.SearchMatchesFragmentArgs
import app.search.SearchMatchesViewModel
import app.search.SearchQueryListener
import app.search.SearchState
import navigation.Navigator

internal class SearchMatchesFragment : BaseThemedFragment<SearchMatchesBinding>(), PhoneListener, IntentHandler, ActionHandler, MatchListener, MatchMapper {

    /**
     * Resolved on first use and cast; a supplied object of another type throws ClassCastException.
     */
    private val args by lazy { MultiSupplier(1, this)() as SearchMatchesFragmentArgs }
    val searchViewModel by viewModel<SearchMatchesViewModel>()
    /**
     * Created with the fragment rather than the view, so the same adapter is reattached to each
     * new list in onBindingCreated.
     */
    private val adapter = FlexibleAdapter(this@SearchMatchesFragment)

    /**
     * Set in createNavigator and cleared in onDestroyView; every method here that needs the search
     * view skips its work while this is null.
     */
    private var searchHolder: SearchOnlyToolbar? = null

    override fun handleIntent(intent: Intent) {
        if (intent == null) return

        val holder: SearchOnlyToolbar = searchHolder ?: return

        // Only ACTION_SEARCH intents with a non-null QUERY extra change the search view; any other
        // intent is ignored.
        if (Intent.ACTION_SEARCH == intent.action) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            if (query != null) {
                holder.searchView.query = query
            }
        }
    }

    override fun getViewModel(): BaseViewModel {
        return searchViewModel
    }

    override fun observeNavigationEvents() {
        super.observeNavigationEvents()

        // Tied to viewLifecycleOwner so updates stop with the view; a null list is skipped and the
        // adapter keeps its previous items.
        searchViewModel.state?.observe(viewLifecycleOwner) { items ->
            if (items != null) {
                adapter.submitList(items)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SearchMatchesBinding {
        val view = inflater.inflate(2131558490, container, false)
        // Resolves the required child views; the id of the first missing one is reported
        var id = 2131362034
        val list = ViewBindings.findChildViewById<RecyclerView>(view, 2131362034)
        if (list != null) {
            // Advanced before the container lookup so that a missing container reports its own id
            // rather than the list's.
            id = 2131362759
            val layout = ViewBindings.findChildViewById<FrameLayout>(view, 2131362759)
            if (layout != null) {
                // The root must be a FrameLayout; any other root type throws ClassCastException
                // here.
                return SearchMatchesBinding(view as FrameLayout, list, layout)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createNavigator(activity: FragmentActivity, binding: SearchMatchesBinding): Navigator {
        return SearchOnlyToolbar(
            activity = activity,
            containerView = binding.container,
            navCmdBundle = mainNavCmdBundle,
        ).also {
            // Kept so intent, query and visibility callbacks can reach the toolbar's search view.
            searchHolder = it
        }
    }

    override fun onBindingCreated(binding: SearchMatchesBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)

        val list = binding.list
        list.adapter = adapter
        list.layoutManager = WrappedLinearLayoutManager(context)

        searchHolder?.apply {
            val activity = this@SearchMatchesFragment.activity
            if (activity != null) {
                // Without a search service, or without searchable info for this activity's
                // component, the search view gets null.
                val searchManager = activity.getSystemService(Context.SEARCH_SERVICE) as? SearchManager
                searchView.searchableInfo = searchManager?.getSearchableInfo(activity.componentName)
            }

            // Query events go to a listener built around this fragment, and the focus runnable is
            // posted 500 ms later on the search view.
            searchView.setListener(SearchQueryListener(this@SearchMatchesFragment))
            searchView.postDelayed(FocusRunnable(this), 500)
        }
    }

    override fun createViewBackgroundModels(config: ColorConfig, binding: SearchMatchesBinding): List<ColorChanger.Model.ViewBackground> {
        return createViewBackgrounds(arrayOf(binding.container), config = config)
    }

    override val mainNavCmdBundle: MainNavCmdBundle
        get() = args.mainNavCmdBundle

    override val defaultColorConfig: ColorConfig get() {
        // With isInitialColorConfigAlways set, the bundle's initial config wins, falling back to
        // colorConfig when that is null.
        return if (args.isInitialColorConfigAlways) args.mainNavCmdBundle.initialColorConfig ?: colorConfig
        else colorConfig
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        (activity as? IntentHandlerRegistry)?.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        (activity as? IntentHandlerRegistry)?.unregister(this)
        super.onDestroyView()
        searchHolder = null
    }

    override fun handle(action: NavAction) {
        action.executeOnFragment(this) { data ->
            when (data) {
                is NavData.CreateOneArgs -> NoToolbarParentHost().apply {
                    arguments = data.cargs.asBundle()
                }
                else -> null
            }
        }
    }

    override fun setQuery(searchQuery: String) {
        val holder = searchHolder ?: return
        holder.searchView.query = searchQuery
    }

    override fun removeRecentQuery(searchQuery: String) {
        // Removes the first exact, case-sensitive match from a copy of the recent list, then
        // persists and publishes only if something was removed: removing "cup" from ["goal",
        // "cup"] gives ["goal"], while "Cup" changes nothing.
        this@SearchMatchesFragment.searchViewModel.apply {
            with(repository._searchResults) {
                this.value.toMutableList().apply {
                    if (this.remove(searchQuery)) {
                        repository.matchesFlow.saveQueries(this)
                        this@with.value = this
                    }
                }
            }
        }
    }

    override fun clearRecentQueries() {
        searchViewModel.repository.clearSearch()
    }

    /**
     * Hiding the screen clears focus from the query field; becoming visible does nothing.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        if (!isVisible) {
            searchHolder?.searchView?.let { it.binding.queryEditText.clearFocus() }
        }
    }

    /** A result's star (the rows hand this fragment on as their favourite listener) toggles it as on the main feed. */
    override fun mapMatch(match: Match) = searchViewModel.toggleFavourite(match).also { if (it.vibrate) ContextUtils.vibrateShort(context) }

    override fun onMatch(match: Match) {
        this@SearchMatchesFragment.searchViewModel.apply {
            val query = query
            val saveDataUseCase = repository
            // Only queries of at least 3 characters are remembered, at most 15 of them
            if (query.length >= 3) {
                saveDataUseCase._searchResults.apply {
                    val list = this.value.toMutableList()

                    // Deduplication ignores case, so adding "goal" drops an existing "Goal" and
                    // the new spelling is appended as the most recent entry.
                    list.firstOrNull { it.equals(query, ignoreCase = true) }.let {
                        if (it != null) {
                            list.remove(it)
                        }
                    }

                    list.add(query)

                    val size = list.size
                    // With 15 stored queries and a new distinct one the list reaches 16, and
                    // takeLast(15) drops the oldest entry at the front.
                    if (size > 15) {
                        list.takeLast(15)
                    } else {
                        list
                    }.also {
                        // The trimmed list is saved first and then published, so stored and
                        // observed recent queries match.
                        saveDataUseCase.matchesFlow.saveQueries(it)
                        this.value = it
                    }
                }
            }

            val id = match.id

            // Error and no-query states fall back to Defaults.matchChain; otherwise the chain is
            // built from the current results' matches in their listed order.
            val chain = when (val value = searchState.value) {
                is SearchState.ErrorState,
                is SearchState.NoQueryState -> Defaults.matchChain
                is SearchState.MatchesState -> value.matches.map { filteredMatch ->
                    filteredMatch.match
                }.toMatchChain()
            }

            // Navigation happens whether or not the query was long enough to be remembered.
            navigate(
                MatchNavCmd(
                    fromScreen = SearchMatchesViewModel.screen,
                    match = match,
                    matchId = id,
                    matchChain = chain,
                ),
            )
        }
    }
}
