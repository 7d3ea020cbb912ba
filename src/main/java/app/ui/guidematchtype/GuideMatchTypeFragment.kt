/*
 * Shows a bottom sheet where the user picks one of three match card types, with each choice shown
 * by a row and its radio button. A click on a row or its radio calls the view model's
 * setMatchCardType, which writes the choice to the settings store straight away. The radios are
 * then set from the view model's LiveData in observeViewModel, so the checked state follows
 * whatever the store emits.
 */
package app.ui.guidematchtype

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.base.BaseBottomSheet
import app.ui.base.ClickListenerWrapper
import app.ui.binding.GuideMatchTypeBinding
import app.ui.common2.setCheckedState
import app.ui.common2.setOnClickedListener
import com.work.app.model.UIMatchCardType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GuideMatchTypeFragment : BaseBottomSheet<GuideMatchTypeBinding>() {

    /**
     * Koin builds the view model and receives this fragment as its injection parameter.
     */
    internal val viewModel: GuideMatchTypeViewModel by viewModel(parameters = { parametersOf(this) })

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        GuideMatchTypeBinding.inflate(inflater, container, false)

    override fun getViewModel() = viewModel

    /**
     * Opens the sheet fully expanded on a transparent background, with peek height equal to the
     * view's own height, so the collapsed height matches the full sheet.
     */
    override fun onSheetReady(view: View, behavior: BottomSheetBehavior<*>) {
        view.setBackgroundColor(Color.TRANSPARENT)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = view.height
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The observer is tied to the view lifecycle, and it skips the update when the state is
        // null or the binding is already gone.
        viewModel.matchTypeLiveData.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                binding?.let {
                    it.modernRadio.setCheckedState(state.modern)
                    it.classicRadio.setCheckedState(state.classic)
                    it.compactRadio.setCheckedState(state.compact)
                }
            }
        }
    }

    override fun onBindingReady(binding: GuideMatchTypeBinding, savedInstanceState: Bundle?) {
        // Both buttons only dismiss the sheet, because every selection has already been saved when
        // it was clicked.
        binding.confirmButton.setOnClickedListener { dismiss() }
        binding.closeButton.setOnClickedListener { dismiss() }

        // The row and its radio button share one listener
        val classicClickListener = ClickListenerWrapper { viewModel.setMatchCardType(UIMatchCardType.CLASSIC) }
        binding.classicLayout.setOnClickListener(classicClickListener)
        binding.classicRadio.setOnClickListener(classicClickListener)

        val compactClickListener = ClickListenerWrapper { viewModel.setMatchCardType(UIMatchCardType.COMPACT) }
        binding.compactLayout.setOnClickListener(compactClickListener)
        binding.compactRadio.setOnClickListener(compactClickListener)

        val modernClickListener = ClickListenerWrapper { viewModel.setMatchCardType(UIMatchCardType.MODERN) }
        binding.modernLayout.setOnClickListener(modernClickListener)
        binding.modernRadio.setOnClickListener(modernClickListener)
    }
}
