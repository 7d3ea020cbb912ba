/*
 * Bottom-sheet fragment that keeps a list of FieldBinder items in step with a focus controller's
 * uiState and focus events. onBindingReady builds the items from the binding and clears the init
 * flag. observeViewModel applies each state to the matching items, attaches focus listeners and
 * calls onFocusReady once per view, and moves focus when the controller emits a (behavior, id)
 * pair. onDestroyView empties the items and ids.
 */
package app.ui.base

import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import app.ui.linkedit.LinkEditViewModel
import text.field.FieldBinder
import text.field.FieldModel
import text.field.FieldModelStore

/**
 * Fragment that owns focus items and binds them to a focus controller.
 */
abstract class BaseFocusListFragment<VM : FieldModelStore, VB : ViewBinding> :
    BaseBottomSheet<VB>() {
    private var focusItems: List<FieldBinder> = emptyList()
    private var focusInitialized: Boolean = false
    /**
     * Models of the current items, readable from outside but replaced only in this class; empty
     * while there is no view.
     */
    var focusItemIds: List<FieldModel> = emptyList()
        private set

    /**
     * The focus controller doubles as the view model, so navigation, state and focus events all
     * come from one object.
     */
    final override fun getViewModel(): BaseViewModel = getFocusController()

    protected abstract fun getFocusController(): LinkEditViewModel

    final override fun observeViewModel() {
        super.observeViewModel()

        val controller = getFocusController()
        controller.uiState.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe
            val currentBinding = binding ?: return@observe

            focusItems.forEach { focusItem ->
                val itemId = focusItem.model.id
                // Each item receives the input model with its own id, or null when the state has
                // none.
                focusItem.applyState(state.inputModels.find { it.id == itemId })
            }

            // Runs on the first non-null state after each onBindingReady, so listeners are added
            // once per set of items and onFocusReady sees the items already filled.
            if (!focusInitialized) {
                focusInitialized = true
                val focusController = getFocusController()
                focusItems.forEach { item ->
                    item.view.addListener(FocusListener(focusController, item))
                }
                onFocusReady(currentBinding)
            }

            @Suppress("UNCHECKED_CAST")
            onViewModelChanged(currentBinding, state as VM)
        }

        controller.focusEventsLive.observe(viewLifecycleOwner) { event ->
            if (event == null) return@observe
            val behavior = event.first
            val id = event.second
            // Events whose id matches no current item are dropped.
            val item = focusItems.find { it.model.id == id } ?: return@observe
            item.view.focus(getScrollView(), behavior)
        }
    }

    protected abstract fun getScrollView(): NestedScrollView?

    protected abstract fun createFocusItems(binding: VB): List<FieldBinder>

    override fun onBindingReady(binding: VB, savedInstanceState: Bundle?) {
        focusInitialized = false
        focusItems = createFocusItems(binding)
        focusItemIds = focusItems.map { it.model }
    }

    protected open fun onFocusReady(binding: VB) = Unit

    abstract fun onViewModelChanged(binding: VB, viewModel: VM)

    final override fun onDestroyView() {
        super.onDestroyView()
        focusInitialized = false
        focusItemIds = emptyList()
        focusItems = emptyList()
    }
}
