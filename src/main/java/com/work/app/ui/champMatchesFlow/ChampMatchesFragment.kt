package com.work.app.ui.champMatchesFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.config.SettingsRepository
import app.core.factory.MapHolder
import app.core.factory.Refreshable
import app.factories.ClickHandler
import app.factories.ValueFunction0
import app.lormeRa.SportScrollListener
import app.lormeRa.TalleNixArgs
import app.lormeRa.TalleNixViewModel
import app.nav.TitleToolbar
import app.navargs.ValueProvider
import app.authorization.ViewClickHandler
import app.talleNix.impl.TalleNixInvoker
import app.ui.base.BaseThemedFragment
import app.ui.binding.ChampMatchesBinding
import app.ui.common2.disableOverScroll
import app.ui.common2.scrollToTopIfNotEmpty
import app.ui.common2.setOnClickAction
import com.work.app.R
import com.work.app.model.ColorChanger
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.TalleNixParameters
import com.work.app.model.textWrapper.toTextWrapper
import com.work.app.uiCore.listCore.sticky.StickyLinearLayoutManager
import navigation.ActionHandler
import navigation.NavAction
import navigation.executeOnFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Matches of the championships in TalleNixParameters: the time filter chip, a search button
 * and the list, whose first visible match sets the sport in the title.
 */
internal class ChampMatchesFragment : BaseThemedFragment<ChampMatchesBinding>(), ActionHandler, Refreshable {

    /** Arguments written by TalleNixNavCmd. */
    val navCmdBundleLazy = lazy { TalleNixArgs.fromBundle(requireArguments()) }

    val settingsLazy = inject<SettingsRepository>()

    /** The parameters checked against the settings (ValueProvider kind 2). */
    val lazyDelegate: Lazy<TalleNixParameters> = lazy(ValueProvider(2, this) as () -> TalleNixParameters)

    /** Built with the checked parameters (ValueFunction0 kind 1). */
    val champViewModel: TalleNixViewModel by viewModel(parameters = ValueFunction0(1, this) as () -> org.koin.core.parameter.ParametersHolder)

    /** Kept per fragment and attached to each new RecyclerView. */
    val adapter = MapHolder(this)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ChampMatchesBinding =
        ChampMatchesBinding.inflate(inflater, container, false)

    override fun getViewModel(): TalleNixViewModel = champViewModel

    override val mainNavCmdBundle: MainNavCmdBundle
        get() = navCmdBundleLazy.value.getMainNavCmdBundle()

    override fun createNavigator(activity: FragmentActivity, binding: ChampMatchesBinding): TitleToolbar =
        TitleToolbar("".toTextWrapper(), activity, binding.toolbarContainer, mainNavCmdBundle)

    override fun createViewBackgroundModels(config: ColorConfig, binding: ChampMatchesBinding) =
        listOf(ColorChanger.Model.ViewBackground(binding.toolbarContainer, config.primaryColor))

    override fun onBindingCreated(binding: ChampMatchesBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        val layoutManager = StickyLinearLayoutManager<MapHolder>(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.disableOverScroll()
        binding.recyclerView.addOnScrollListener(SportScrollListener(layoutManager, this))
        // Toggles the time filter: ALL opens the picker, any other filter resets to ALL.
        binding.timeFilterChip.setOnClickAction(ClickHandler(3, this))
        binding.searchButton.setOnClickAction(ViewClickHandler(3, this))
        binding.swipeRefresh.setOnRefreshListener { handle(NavAction.ById(4100)) }
    }

    override fun observeNavigationEvents() {
        super.observeNavigationEvents()
        champViewModel.viewStateLiveData.observe(viewLifecycleOwner) { items ->
            items?.let(adapter::submitList)
        }
        champViewModel.matchesLiveData.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                binding?.timeFilterChip?.applyModel(state.timeFilterChip)
                // The title bar shows the sport of the first visible match.
                binding?.toolbarContainer?.findViewById<TextView>(R.id.title_view)?.text = state.sportName
            }
        }
        champViewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            binding?.swipeRefresh?.isRefreshing = loading == true
        }
    }

    override fun handle(action: NavAction) {
        // Any other kind than 0 makes the invoker reload the championship matches.
        action.executeOnFragment(this, TalleNixInvoker(this, 1))
    }

    override fun refresh() = binding?.recyclerView.scrollToTopIfNotEmpty()
}
