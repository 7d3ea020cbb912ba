/*
 * A bottom sheet runs in a loop with GuideThemeAndNavStyleViewModel. A radio click asks the view
 * model to store a value, the stored value comes back through LiveData, and the observers then set
 * each radio's checked state. onSheetReady opens the sheet fully expanded, and onBindingReady
 * wires every click before the observers deliver values.
 */
package app.ui.guide

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.base.BaseBottomSheet
import app.ui.binding.GuideThemeAndNavStyleBinding
import app.ui.common.MultiActionHandler
import app.ui.common2.setCheckedState
import app.ui.common2.setOnClickAction
import app.ui.common2.setOnClickedListener
import com.work.app.model.UINavigationStyle
import com.work.app.model.UITheme
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Guide sheet shown by GuideThemeAndNavStyleNavCmd: picks the theme and the navigation style.
 * The choices are stored at once; confirming recreates the activity so they take effect.
 */
class GuideThemeAndNavStyleFragment : BaseBottomSheet<GuideThemeAndNavStyleBinding>() {

    private val guideViewModel: GuideThemeAndNavStyleViewModel by viewModel()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        GuideThemeAndNavStyleBinding.inflate(inflater, container, false)

    override fun getViewModel() = guideViewModel

    override fun onSheetReady(view: View, behavior: BottomSheetBehavior<*>) {
        view.setBackgroundColor(Color.TRANSPARENT)
        // Being expanded, with a peek height equal to the sheet's own height, keeps the sheet from
        // resting at a shorter, partly shown height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = view.height
    }

    /**
     * Radio states are driven only by the stored values, as in the match type guide.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // binding?.let skips the update when there is no binding. Example: SYSTEM checks only
        // systemThemeRadio and unchecks the other two.
        guideViewModel.themeLiveData.observe(viewLifecycleOwner) { theme ->
            binding?.let {
                it.systemThemeRadio.setCheckedState(theme == UITheme.SYSTEM)
                it.darkThemeRadio.setCheckedState(theme == UITheme.DARK)
                it.lightThemeRadio.setCheckedState(theme == UITheme.LIGHT)
            }
        }
        guideViewModel.navigationStyleLiveData.observe(viewLifecycleOwner) { style ->
            binding?.let {
                it.bottomMenuRadio.setCheckedState(style == UINavigationStyle.BOTTOM_MENU)
                it.burgerMenuRadio.setCheckedState(style == UINavigationStyle.BURGER_MENU)
            }
        }
    }

    override fun onBindingReady(binding: GuideThemeAndNavStyleBinding, savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickAction(MultiActionHandler(1, this@GuideThemeAndNavStyleFragment))
        binding.confirmButton.setOnClickedListener {
            // The choices are already stored by the radio clicks, so the recreated activity reads
            // them; state loss is allowed because the activity is rebuilt right after.
            dismissAllowingStateLoss()
            activity?.recreate()
        }
        // A click only informs the view model, and the checked states are then set by the
        // observers; the view model skips writing a value that is already stored.
        binding.systemThemeRadio.setOnClickedListener { guideViewModel.setTheme(UITheme.SYSTEM) }
        binding.darkThemeRadio.setOnClickedListener { guideViewModel.setTheme(UITheme.DARK) }
        binding.lightThemeRadio.setOnClickedListener { guideViewModel.setTheme(UITheme.LIGHT) }
        binding.bottomMenuRadio.setOnClickedListener { guideViewModel.setNavigationStyle(UINavigationStyle.BOTTOM_MENU) }
        binding.burgerMenuRadio.setOnClickedListener { guideViewModel.setNavigationStyle(UINavigationStyle.BURGER_MENU) }
    }
}
