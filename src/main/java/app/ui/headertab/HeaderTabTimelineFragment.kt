/*
 * Shows a match timeline as a recycler list inside a header tab. The sport id and bet radar id are
 * read from the fragment arguments and passed to TimelineViewModel as Koin parameters. The view
 * model's timeline LiveData is observed when navigation events are set up, and its lists go into
 * the adapter. onBindingCreated colours the list from the sport's theme and attaches the layout
 * manager and adapter. Navigation actions are run against the activity's main container
 * NavController.
 */
package app.ui.headertab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import app.factories.ValueFunction0
import app.list.FlexibleAdapter
import app.ui.base.BaseBindingFragment
import app.ui.base.BaseViewModel
import app.ui.binding.HeaderTabBinding
import app.ui.common2.disableOverScroll
import com.work.app.R
import com.work.app.model.findSportUIModel
import com.work.app.uiCore.CustomRecyclerView
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager
import navigation.ActionHandler
import navigation.NavAction
import navigation.executeOnFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HeaderTabTimelineFragment : BaseBindingFragment<HeaderTabBinding>(), ActionHandler {

    /**
     * requireArguments throws if no arguments were set. A missing key gives getInt's default of 0.
     */
    private val sportId: Int by lazy { requireArguments().getInt(KEY_TIMELINE_SPORT_ID) }

    /** The match's bet radar id, read from the arguments as the timeline's repository needs it (ValueFunction0 kind 3). */
    private val betRadarId: Long by lazy(ValueFunction0(3, this) as () -> Long)

    private val adapter = FlexibleAdapter(this)

    /**
     * The order of these two values must match the order in which the Koin definition reads its
     * parameters.
     */
    private val viewModel: TimelineViewModel by viewModel<TimelineViewModel> { parametersOf(sportId, betRadarId) }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): HeaderTabBinding {
        // The layout's root is the recycler view itself, so one view fills both binding fields.
        // Any other root type fails the cast.
        val v: CustomRecyclerView =
            (inflater.inflate(R.layout.header_tab, parent, false)
                ?: throw NullPointerException("rootView")) as CustomRecyclerView
        return HeaderTabBinding(container = v, rvHeader = v)
    }

    override fun observeNavigationEvents() {
        super.observeNavigationEvents()
        // Observing through viewLifecycleOwner stops updates once the view is destroyed. Null
        // lists are ignored, so the adapter keeps what it last showed.
        viewModel.timelineFlow?.observe(viewLifecycleOwner) { items ->
            if (items != null) {
                adapter.submitList(items)
            }
        }
    }

    override fun onBindingCreated(viewBinding: HeaderTabBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(viewBinding, savedInstanceState)
        val binding = viewBinding as HeaderTabBinding
        val sportUiModel = findSportUIModel(sportId)

        val color =
            sportUiModel.sportColor.theme.timelineColor
        binding.rvHeader.disableOverScroll()
        binding.rvHeader.setBackgroundColor(color)
        // The layout manager and adapter are set after styling, once the binding exists.
        binding.rvHeader.layoutManager = WrappedLinearLayoutManager(context)
        binding.rvHeader.adapter = adapter
    }

    override fun handle(action: NavAction) {
        // The NavController is looked up on the activity's idMainContainer, not on this fragment's
        // own host.
        action.executeOnFragment(this) {
            requireActivity().findNavController(
                R.id.idMainContainer
            )
        }
    }

    companion object {
        // The key MatchBaseInfo stores the sport id under.
        const val KEY_TIMELINE_SPORT_ID = "sport_id"
    }
}
