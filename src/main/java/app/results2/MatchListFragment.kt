package app.results2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import app.ui.base.BaseBindingFragment
import app.ui.base.BaseViewModel

import com.work.api.model.Match
import com.work.api.model.Sport
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager
import com.work.app.ui.resultsFlow.ResultsFragment

import databinding.MatchListBinding

import ext.applyColorScheme

import app.list.FlexibleAdapter

import app.match.listener.MatchListener

import navigation.ActionHandler
import navigation.NavAction
import navigation.executeOnFragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import app.core.factory.Refreshable

class MatchListFragment : BaseBindingFragment<MatchListBinding>(), MatchListener, Refreshable, ActionHandler {

  /**
   * The sport is read from the arguments under the key SportTab stores it with, and is passed with
   * the parent results screen's date and query state, in the order the view model definition reads
   * them.
   */
  val resultsViewModel by viewModel<ResultsMatchesViewModel> {
    parametersOf(
      requireArguments().getSerializable("ResultsMatchesFragment_sport"),
      (requireParentFragment() as ResultsFragment).viewModel.sportRepository
    )
  }
  private val adapter = FlexibleAdapter(this)

  override fun getViewModel(): BaseViewModel = resultsViewModel

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MatchListBinding =
    MatchListBinding.inflate(inflater, container, false)

  override fun observeNavigationEvents() {
    super.observeNavigationEvents()
    // Null values are skipped, so the list currently shown stays in place.
    resultsViewModel.viewItems?.observe(viewLifecycleOwner) { if (it != null) adapter.submitList(it) }
    // The binding may be gone once the view is destroyed, hence the null-safe access.
    resultsViewModel.loading?.observe(viewLifecycleOwner) { if (it != null) { binding?.root?.isRefreshing = it } }
  }

  override fun onBindingCreated(binding: MatchListBinding, savedInstanceState: Bundle?) {
    super.onBindingCreated(binding, savedInstanceState)

    val root = binding.root
    root.applyColorScheme(activity)
    // A pull reloads the selected day; the next list clears the spinner.
    root.setOnRefreshListener {
      resultsViewModel.loadResults(resultsViewModel.resultsMatchesFilterRepository.selectedDate.value, false)
    }
    binding.list.adapter = adapter
    binding.list.layoutManager = WrappedLinearLayoutManager(context)
  }

  override fun handle(action: NavAction) {
    // The action runs against this fragment, with refresh() as its callback.
    action.executeOnFragment(this) { refresh() }
  }

  // Scrolls the list back to the top unless its adapter is empty.
  override fun refresh() {
    binding?.list?.takeUnless { it.adapter?.itemCount == 0 }?.scrollToPosition(0)
  }

  override fun onMatch(match: Match) {
    resultsViewModel.openMatch(match)
  }
}
