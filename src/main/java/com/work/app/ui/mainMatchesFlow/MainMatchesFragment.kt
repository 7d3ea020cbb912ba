package com.work.app.ui.mainMatchesFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.asLiveData
import app.core.factory.LinkNavCmdMapper
import app.core.factory.Refreshable
import app.list.FlexibleAdapter
import app.main2.MainMatchesViewModel
import app.match.listener.MatchListener
import app.match.listener.MatchMapper
import app.web.ResultFlags
import ui.matches.MatchesFragmentAction
import com.work.api.model.Match
import com.work.app.model.toMatchChain
import app.nav.TitleToolbar
import app.promo.PromoBannerListener
import app.promo.PromoStoriesListener
import app.stories.StoriesPresenter
import com.work.app.model.PromoMedia
import app.ui.base.BaseThemedFragment
import app.ui.binding.MainMatchesBinding
import app.ui.common2.disableOverScroll
import app.ui.common2.scrollToTopIfNotEmpty
import com.work.app.R
import com.work.app.model.ColorChanger
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.textWrapper.toTextWrapper
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager
import navigation.ActionHandler
import navigation.NavAction
import navigation.executeOnFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import toggle.ToggleListener

/**
 * The main feed: top matches, stories, promo media, filter chips and favourite sections, as
 * MainMatchesViewModel builds them. Pull to refresh reloads the feed.
 */
internal class MainMatchesFragment : BaseThemedFragment<MainMatchesBinding>(), ActionHandler, Refreshable, ToggleListener, MatchListener, MatchMapper, PromoStoriesListener, PromoBannerListener {

    @get:JvmName("mainMatchesViewModel")
    val viewModel: MainMatchesViewModel by viewModel()

    /** Kept per fragment and attached to each new RecyclerView. */
    val adapter = FlexibleAdapter(this)

    /** Opens a story tapped in the feed's stories row; made with each view, the row being its list. */
    private var storiesPresenter: StoriesPresenter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainMatchesBinding =
        MainMatchesBinding.inflate(inflater, container, false)

    override fun getViewModel(): MainMatchesViewModel = viewModel

    /** Written by ActionGlobalMainMatchesFragment; MainNavCmdBundle.mainMatches when absent. */
    override val mainNavCmdBundle: MainNavCmdBundle
        get() = arguments?.get("mainNavCmdBundle") as MainNavCmdBundle? ?: MainNavCmdBundle.mainMatches

    override fun createNavigator(activity: FragmentActivity, binding: MainMatchesBinding): TitleToolbar =
        TitleToolbar(R.string.main_matches_title.toTextWrapper(), activity, binding.toolbarContainer, mainNavCmdBundle)

    override fun createViewBackgroundModels(config: ColorConfig, binding: MainMatchesBinding) =
        listOf(ColorChanger.Model.ViewBackground(binding.toolbarContainer, config.primaryColor))

    override fun onBindingCreated(binding: MainMatchesBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        binding.recyclerView.layoutManager = WrappedLinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.disableOverScroll()
        binding.swipeRefresh.setOnRefreshListener { viewModel.wannaReload() }
        storiesPresenter = StoriesPresenter(this, binding.recyclerView, binding.recyclerView, viewModel.storiesComponent, binding.recyclerView, binding.recyclerView, null, null)
    }

    override fun observeLiveData() {
        super.observeLiveData()
        viewModel.itemsState.asLiveData().observe(viewLifecycleOwner) { state ->
            adapter.submitList(state.items)
        }
        viewModel.refreshing.asLiveData().observe(viewLifecycleOwner) { refreshing ->
            binding?.swipeRefresh?.isRefreshing = refreshing
        }
    }

    override fun handle(action: NavAction) {
        action.executeOnFragment(this) { viewModel.wannaReload() }
    }

    override fun onToggleChampionship(championshipId: Long) = viewModel.onToggleChampionship(championshipId)

    /** A match of the feed (the adapter hands this fragment to its rows) opens its details, chained with the feed's matches. */
    override fun onMatch(match: Match) = viewModel.openMatch(match, viewModel.mainStateHolder.mainFlow.value.toMatchChain())

    /** The stories row (its holder forwards to the adapter's owner) hands its taps to the presenter. */
    override fun onStoriesLoaded(stories: ArrayList<PromoMedia.Stories>) = storiesPresenter?.onStoriesLoaded(stories) ?: Unit

    override fun onStoriesSelected(index: Int, selected: PromoMedia.Stories, stories: ArrayList<PromoMedia.Stories>) =
        storiesPresenter?.onStoriesSelected(index, selected, stories) ?: Unit

    /** A banner or link card of the feed (its holders forward to the adapter's owner) opens its link. */
    override fun onBannerSelected(b: PromoMedia.Banner) = LinkNavCmdMapper.toNavCmd(b.source.link, b.source.title)?.let(viewModel::navigate) ?: Unit

    override fun refresh() = binding?.recyclerView.scrollToTopIfNotEmpty()

    /** A match's star (the rows hand this fragment on as their favourite listener) adds or removes it, or opens sign-in. */
    override fun mapMatch(match: Match) = MatchesFragmentAction(2, this).invoke(match) as ResultFlags
}
