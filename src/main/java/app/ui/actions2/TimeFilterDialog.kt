/*
 * Bottom sheet for picking a time window for one of three match filter holders, selected by the
 * view model's useRepository. Each text row in the panel is tied to one TimeFilter. A tap copies
 * that holder's current filter with the new window, stores it and dismisses the sheet. Values
 * observed from the holder go back through the same apply path.
 */
package app.ui.actions2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseBottomSheet
import app.ui.base.BaseViewModel
import app.ui.binding.ContentPanelBinding
import app.ui.common2.setOnClickAction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.work.app.model.TalleNixFilter
import com.work.app.model.FavouriteMatchesFilter
import com.work.app.model.MainMatchesFilter
import com.work.app.model.TimeFilter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.compose.ClearStateAction
import org.koin.core.parameter.ParametersHolder

class TimeFilterDialog : BaseBottomSheet<ViewBinding>() {

    /**
     * Koin resolves the view model, and ClearStateAction, cast to the parameter-builder function
     * type the delegate expects, supplies its parameters.
     */
    private val timeFilterViewModel by viewModel<TimeFilterViewModel>(
        parameters = ClearStateAction(1, this) as () -> ParametersHolder
    )

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ContentPanelBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel {
        return timeFilterViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Each mapped value re-enters applyTimeFilter. When its timeFilter equals the holder's
        // current one, that call returns before writing or dismissing.
        timeFilterViewModel.filterLiveData.observe(viewLifecycleOwner) {
            applyTimeFilter(it.timeFilter)
        }
    }

    override fun onBindingReady(binding: ViewBinding, savedInstanceState: Bundle?) {
        // The base class hands over a generic ViewBinding, so this cast must match the type
        // inflateBinding returns.
        val binding = binding as ContentPanelBinding

        binding.subtitleText.setOnClickAction {
            applyTimeFilter(TimeFilter.TODAY)
        }

        binding.valueText.setOnClickAction {
            applyTimeFilter(TimeFilter.FOR_2H)
        }

        binding.labelText.setOnClickAction {
            applyTimeFilter(TimeFilter.FOR_6H)
        }

        binding.countText.setOnClickAction {
            applyTimeFilter(TimeFilter.FOR_12H)
        }

        binding.detailText.setOnClickAction {
            applyTimeFilter(TimeFilter.FOR_24H)
        }

        binding.footerText.setOnClickAction {
            applyTimeFilter(TimeFilter.FOR_3D)
        }

        binding.noteText.setOnClickAction {
            applyTimeFilter(TimeFilter.FOR_WEEK)
        }
    }

    override fun onSheetReady(sheet: View, behaviour: BottomSheetBehavior<*>) {
        sheet.setBackgroundColor(Color.TRANSPARENT)
        behaviour.run {
            // Opens fully at once. With a half-expanded ratio this close to 1, the half-expanded
            // state is practically full height.
            state = BottomSheetBehavior.STATE_EXPANDED
            // The ratio must stay strictly below 1
            halfExpandedRatio = 0.9999999f

            sheet.apply {
                // Posted so it runs after the sheet has been laid out. If the measured height
                // differs from the laid-out one, say 1200 against 900, the layout height is pinned
                // to 900 and the collapsed state is skipped. A zero or unchanged height leaves
                // everything as it is.
                post {
                    val oldHeight = measuredHeight
                    val newHeight = sheet.height
                    if (newHeight == 0 || oldHeight == newHeight) {
                        return@post
                    }

                    skipCollapsed = true

                    layoutParams.height = newHeight
                    invalidate()
                }
            }
        }
    }

    fun applyTimeFilter(timeFilter: TimeFilter) {
        // Only the holder named by useRepository is touched. Its filter must be of the cast type,
        // or the cast throws ClassCastException.
        when (timeFilterViewModel.useRepository) {
            TimeFilterSource.MAIN_MATCHES -> {
                val holder = timeFilterViewModel.mainRepository
                val filter = holder.filter as MainMatchesFilter

                // Picking the window already in force returns here, so nothing is written and the
                // sheet stays open.
                if (filter.withTimeFilter == timeFilter) {
                    return
                }

                holder.setFilter(
                    filter.copy(
                        withTimeFilter = timeFilter
                    )
                )
            }
            TimeFilterSource.CHAMP_MATCHES -> {
                val holder = timeFilterViewModel.champRepository
                val filter = holder.filter as TalleNixFilter

                if (filter.withTimeFilter == timeFilter) {
                    return
                }

                holder.setFilter(
                    filter.copy(
                        withTimeFilter = timeFilter
                    )
                )
            }
            TimeFilterSource.FAVOURITE_MATCHES -> {
                val holder = timeFilterViewModel.favouriteRepository
                val filter = holder.filter as FavouriteMatchesFilter

                if (filter.withTimeFilter == timeFilter) {
                    return
                }

                holder.setFilter(
                    filter.copy(
                        withTimeFilter = timeFilter
                    )
                )
            }
        }

        // Reached only after a new filter was stored. Allowing state loss keeps the dismiss from
        // throwing after the state has been saved.
        dismissAllowingStateLoss()
    }
}
