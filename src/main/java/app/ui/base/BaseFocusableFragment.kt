/*
 * Binding-fragment version of the same focus wiring: FieldBinder items are built in
 * onBindingCreated, and the controller's observers are added in observeNavigationEvents after the
 * base navigation ones. Each uiState update is applied to the items with matching ids, one
 * FocusListener per item is attached on the first state for a view, and focus events move focus to
 * the item with that id.
 */
package app.ui.base

import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import app.ui.linkedit.LinkEditViewModel
import text.field.FieldBinder
import text.field.FieldModelStore

/**
 * Base fragment with focus management support.
 * Binds focus items to the focus controller's state and focus events.
 * 
 * @param VM FieldModelStore implementation
 * @param VB ViewBinding type
 */
abstract class BaseFocusableFragment<VM : FieldModelStore, VB : ViewBinding> :
    BaseBindingFragment<VB>() {

    private var focusItems: List<FieldBinder> = emptyList()
    private var focusInitialized: Boolean = false

    /**
     * The focus controller serves as the base view model, so one object drives navigation, state
     * and focus.
     */
    final override fun getViewModel(): BaseViewModel = getFocusController()

    protected abstract fun getFocusController(): LinkEditViewModel

    final override fun observeNavigationEvents() {
        super.observeNavigationEvents()
        val focusController = getFocusController()
        // Observed with viewLifecycleOwner, so the observer ends with the view; a state that
        // arrives when there is no binding is ignored.
        focusController.uiState.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe
            val currentBinding = binding ?: return@observe

            focusItems.forEach { focusItem ->
                val itemId = focusItem.model.id
                focusItem.applyState(state.inputModels.find { it.id == itemId })
            }

            // The flag is reset for each new view, so the first state after onBindingCreated adds
            // exactly one listener per new item.
            if (!focusInitialized) {
                focusInitialized = true
                val controller = getFocusController()
                focusItems.forEach { focusItem ->
                    focusItem.view.addListener(FocusListener(controller, focusItem))
                }
            }
            @Suppress("UNCHECKED_CAST")
            onViewModelChanged(currentBinding, state as VM)
        }

        focusController.focusEventsLive.observe(viewLifecycleOwner) { event ->
            if (event == null) return@observe
            val behavior = event.first
            val id = event.second
            // Focus events for ids with no current item are dropped; the scroll view, which may be
            // null, is passed along with the behavior.
            val item = focusItems.find { it.model.id == id } ?: return@observe
            item.view.focus(getScrollView(), behavior)
        }
    }

    protected abstract fun getScrollView(): NestedScrollView?

    protected abstract fun createFocusItems(binding: VB): List<FieldBinder>

    /**
     * Rebuilt for each new view because the items are created from this binding.
     */
    override fun onBindingCreated(binding: VB, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        focusInitialized = false
        focusItems = createFocusItems(binding)
        focusItems.map { it.model }
    }

    abstract fun onViewModelChanged(binding: VB, viewModel: VM)

    /**
     * Items are dropped after the base teardown, so this fragment no longer holds those of the
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        focusInitialized = false
        focusItems = emptyList()
    }
}
