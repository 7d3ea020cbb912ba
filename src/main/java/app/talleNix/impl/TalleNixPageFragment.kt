/*
 * Shows the live match list: once the view exists, the view model's matchItems is observed and
 * submitted to a MapHolder adapter on the second RecyclerView. Match and championship clicks
 * become navigation commands sent through the view model, and favourite toggles go through
 * mapMatch, which routes users without a session to auth. Navigation actions are handled by a
 * TalleNixInvoker of kind 0, which touches the repository's last update state.
 */
package app.talleNix.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.factory.MapHolder
import app.core.factory.Refreshable
import app.filter2.MatchesFilterState.Defaults2.Companion.reset
import app.match.listener.MatchListener
import app.match.listener.MatchMapper
import app.results.ResultsController
import app.ui.base.BaseBindingFragment
import app.ui.binding.DualListBinding
import app.ui.common2.disableOverScroll
import app.ui.common2.getDataOrNull
import app.ui.common2.scrollToTopIfNotEmpty
import app.web.ResultFlags
import com.work.api.model.Championship
import com.work.api.model.LiveMatches
import com.work.api.model.Match
import com.work.api.model.Sport
import com.work.app.model.TalleNixParameters
import com.work.app.model.navCmd.AuthNavCmd
import com.work.app.model.navCmd.TalleNixNavCmd
import com.work.app.model.navCmd.MatchNavCmd
import com.work.app.model.toMatchChain
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager
import navigation.ActionHandler
import navigation.NavAction
import navigation.executeOnFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Fragment with the list of live matches. */
internal class TalleNixPageFragment : BaseBindingFragment<DualListBinding>(), MatchListener, ActionHandler,
    Refreshable, ResultsController, MatchMapper {

    val adapter = MapHolder(this)

    /**
     * The page's sport id (SportItem puts it under "sport_id_key") is handed to the Koin definition.
     */
    private val pageViewModel: TalleNixViewModel by viewModel { parametersOf(requireArguments().getInt("sport_id_key")) }

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): DualListBinding {
        // The inflated root must be a RecyclerView or the cast below throws; the same view is
        // passed as both arguments of DualListBinding.
        val view = inflater.inflate(2131558482, root, false) ?: throw NullPointerException("rootView")
        return (view as RecyclerView).let { DualListBinding(it, it) }
    }

    override fun getViewModel(): TalleNixViewModel = pageViewModel

    /**
     * Yields an empty list while the binding is null.
     */
    override fun getRecyclerViews(): List<RecyclerView> =
        listOfNotNull(binding?.secondRecyclerView)

    override fun observeNavigationEvents() {
        super.observeNavigationEvents()
        // Tied to viewLifecycleOwner so the observer ends with the view; null values are skipped.
        pageViewModel.matchItems.observe(viewLifecycleOwner) {
            it?.let(adapter::submitList)
        }
    }

    override fun onBindingCreated(
        binding: DualListBinding,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, savedInstanceState)
        WrappedLinearLayoutManager(context).let { lm ->
            binding.secondRecyclerView.let {
                it.layoutManager = lm
                it.adapter = adapter
                it.disableOverScroll()
            }
        }
    }

    override fun handle(action: NavAction) {
        // Kind 0 selects the invoker branch written for this fragment type.
        action.executeOnFragment(this, TalleNixInvoker(this, 0))
    }

    override fun refresh() =
        binding?.secondRecyclerView.scrollToTopIfNotEmpty()

    /* Listener is embedded into the adapter */

    override fun onMatch(match: Match) = pageViewModel.let { model ->
        val matchId = match.id
        // Expects loaded data, since the result is cast straight to LiveMatches before the chain
        // is built.
        val chain = (model.matchesState.matchesState.getDataOrNull() as LiveMatches).toMatchChain()
        model.navigate(
            MatchNavCmd(
                match,
                matchId,
                TalleNixViewModel.liveScreen,
                chain
            )
        )
    }

    override fun onChampionshipClick(sport: Sport, championship: Championship) {
        // Opens another TalleNix page with parameters built from the clicked sport and
        // championship.
        pageViewModel.navigate(
            TalleNixNavCmd(TalleNixParameters.forLineAndLive(sport, championship))
        )
    }



    /**
     * Toggles a favourite and reports the outcome: no user gives auth navigation and
     * ResultNothing; otherwise a match id already in the current favourites set is reset
     * (ResultDeleted), and any other id is selected with no delay (ResultAdded).
     */
    override fun mapMatch(match: Match): ResultFlags = pageViewModel.let { model ->
        if (model.settings.user == null) {
            model.navigate(AuthNavCmd())
            ResultFlags.ResultNothing
        } else model.favoriteStore.let { store ->
            if (match.id in store.observeFavourites().value) {
                store.reset(match.id)
                ResultFlags.ResultDeleted
            } else {
                store.setSelection(matchId = match.id, delayMillis = 0L)
                ResultFlags.ResultAdded
            }
        }
    }
}
