/*
 * Shows an error view in an expanded, transparent bottom sheet and routes its button actions. The
 * state is read lazily from the arguments. On binding, each of the three button actions is wrapped
 * in a list that ends with the dismiss action, so a tap runs its own action and then closes the
 * sheet. handle walks action lists recursively, sends navigation commands to the injected sink and
 * dismisses on id 4101.
 */
package app.ui.common

import app.main.NavCommandDispatcher
import app.banner.BannerScreen
import app.ui.base.BaseBottomSheet
import app.ui.base.BaseViewModel
import app.ui.binding.ErrorBottomSheetBinding
import app.ui.common2.setOnClickAction
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.work.app.R
import com.work.app.other.NavCommandSink
import navigation.ActionHandler
import navigation.ErrorViewState
import navigation.NavAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ErrorBottomSheetFragment : BaseBottomSheet<ErrorBottomSheetBinding>(), ActionHandler {
    private val viewModel by viewModel<BannerScreen>()
    private val commandHandler: NavCommandSink by inject<NavCommandDispatcher>()
    /**
     * Read on first use: requireArguments throws if no arguments are set, and the cast fails if
     * the stored value is not an ErrorViewState.
     */
    private val state by lazy { ErrorViewStateReader.getErrorViewState(requireArguments()) as ErrorViewState }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun themeResId(isDarkMode: Boolean): Int {
        return if (isDarkMode) R.style.AppBottomSheetDialogThemeDark
        else R.style.AppBottomSheetDialogTheme
    }

    /**
     * Opens fully expanded instead of at the peek height.
     */
    override fun onSheetReady(sheet: View, behavior: BottomSheetBehavior<*>) {
        sheet.setBackgroundColor(Color.TRANSPARENT)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onBindingReady(binding: ErrorBottomSheetBinding, savedInstanceState: Bundle?) {
        // If primaryButtonAction is null, listOfNotNull drops it and the list holds only
        // ById(4101), so that button just closes the sheet.
        with(binding) {
            // Every button action is followed by the dismiss action (id 4101).
            val updated = state.copy(
                primaryButtonAction = NavAction.ActionList(
                    ArrayList(listOfNotNull(state.primaryButtonAction, NavAction.ById(4101)))
                ),
                secondaryButtonAction = NavAction.ActionList(
                    ArrayList(listOfNotNull(state.secondaryButtonAction, NavAction.ById(4101)))
                ),
                tertiaryButtonAction = NavAction.ActionList(
                    ArrayList(listOfNotNull(state.tertiaryButtonAction, NavAction.ById(4101)))
                ),
            )
            // Renders the rewritten state, so the view reports the wrapped lists, not the original
            // actions.
            errorView.render(updated)
            errorView.setActionListener(this@ErrorBottomSheetFragment)

            closeButton.setOnClickAction(MultiActionHandler(0, this@ErrorBottomSheetFragment))
        }
    }

    override fun handle(action: NavAction) {
        // Other ById ids are ignored. A list is handled item by item and nested lists by
        // recursion, so the dismiss runs after the actions before it.
        when (action) {
            is NavAction.ById -> if (action.id == 4101) {
                // Closes even after the state is saved, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }

            is NavAction.ByNavCmd<*> -> commandHandler.dispatch(action.navCmd)

            is NavAction.ActionList -> action.list.forEach { handle(it) }
        }
    }

    /**
     * Passes false so the sheet, not the inflater, attaches the view.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ErrorBottomSheetBinding.inflate(inflater, container, false)
}
