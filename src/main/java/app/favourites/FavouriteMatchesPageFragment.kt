/*
 * Shows one sport's favourite matches in a list with pull to refresh. The view model, created with
 * the sport id from the arguments, publishes the items that the adapter shows. Taps reach onMatch
 * because the fragment is both the adapter's owner and a MatchListener.
 */
package app.favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.FlexibleAdapter
import app.match.listener.MatchListener
import app.ui.base.BaseBindingFragment
import app.ui.base.BaseViewModel
import com.work.api.model.Match
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager
import databinding.MatchListBinding
import ext.applyColorScheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One sport's page of the favourites screen. SportTab puts the sport id under "sport_id_key"; the
 * view model gets it as its parameter.
 */
class FavouriteMatchesPageFragment : BaseBindingFragment<MatchListBinding>(), MatchListener {

    private val pageViewModel by viewModel<FavouriteMatchesPageViewModel> {
        // A missing "sport_id_key" argument gives -1; requireArguments throws if the fragment has
        // no arguments at all.
        parametersOf(requireArguments().getInt("sport_id_key", -1))
    }
    private val adapter = FlexibleAdapter(this)

    override fun getViewModel(): BaseViewModel = pageViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MatchListBinding =
        MatchListBinding.inflate(inflater, container, false)

    override fun observeNavigationEvents() {
        super.observeNavigationEvents()
        // Observed with the view lifecycle, so updates stop when the view is destroyed and resume
        // with a new view.
        pageViewModel.viewItems.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun onBindingCreated(binding: MatchListBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        val root = binding.root
        root.applyColorScheme(activity)
        root.setOnRefreshListener {
            pageViewModel.refresh()
            // The spinner is cleared at once. The refresh only asks the ticker to emit, and new
            // items arrive later through viewItems.
            root.isRefreshing = false
        }
        binding.list.adapter = adapter
        binding.list.layoutManager = WrappedLinearLayoutManager(context)
    }

    override fun onMatch(match: Match) {
        pageViewModel.openMatch(match)
    }
}
