/*
 * Shows a bottom sheet listing sports and applies the chosen one as the sport filter in the store
 * shared through the view model. The item list comes from the view model's viewItems LiveData and
 * goes into the adapter, which is created with the dialog itself as its argument. The dialog
 * implements the sport-selection callback. A pick that differs from the current filter writes a
 * copied filter back to the store and then asks for the dialog to be dismissed.
 */
package app.ui.selectSport

import app.list.FlexibleAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseBottomSheet
import app.ui.base.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.work.api.model.Sport
import com.work.app.model.navCmd.DismissDialogNavCmd
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager
import databinding.SelectSportBinding
import app.ui.common2.setOnClickAction
import app.match.listener.SportListener as DialogHost
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectSportDialog : BaseBottomSheet<SelectSportBinding>(), DialogHost {
    internal val viewModel by viewModel<SelectSportViewModel>()

    private val adapter = FlexibleAdapter(this)

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        return super.observeViewModel().also {
            // Both the LiveData and its values may be null; a null value is skipped, so the
            // adapter keeps the list it last showed.
            viewModel.viewItems?.observe(viewLifecycleOwner) {
                if (it != null) adapter.submitList(it)
            }
        }
    }

    override fun onBindingReady(
        binding: SelectSportBinding,
        savedInstanceState: Bundle?,
    ) {
        binding.recyclerView.apply {
            adapter = this@SelectSportDialog.adapter
            // The fragment's context, not the RecyclerView's
            layoutManager = WrappedLinearLayoutManager(this@SelectSportDialog.context)
        }

        binding.closeButton.setOnClickAction { dismiss() }
        binding.cancelButton.setOnClickAction { dismiss() }
    }

    override fun onSheetReady(view: View, behavior: BottomSheetBehavior<*>) {
        view.setBackgroundColor(Color.TRANSPARENT)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The sheet's height is known only after layout, so the peek height is set in a posted
        // runnable, making the collapsed height match the fully expanded content.
        view.post {
            behavior.setPeekHeight(view.height, true)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): SelectSportBinding {
        return SelectSportBinding.inflate(inflater, container, false)
    }

    override fun onSportSelected(sport: Sport) {
        viewModel.apply {
            val filter = store.filter
            // Re-selecting the current sport changes nothing: the filter is not rewritten and the
            // sheet stays open. Any other sport, or the first pick after a null filter, replaces
            // only withSport and then dismisses.
            if (filter.withSport != sport) {
                store.setFilter(filter.copy(withSport = sport))
                navigate(DismissDialogNavCmd())
            }
        }
    }
}
