/*
 * Bottom sheet that shows a selector. On first read, the selectorSource lazy takes a
 * SelectorBundle from the fragment arguments, and the bundle's title and items fill the title view
 * and a RecyclerView backed by FlexibleAdapter. When accept is called, the sheet gathers
 * SelectionListener instances from the host activity and its whole fragment tree, calls
 * applySelection on each, then dismisses itself. Its view model is a BannerScreen resolved through
 * Koin on the first getViewModel call. The bundle must be in the arguments before onBindingReady
 * runs, since reading it calls requireArguments.
 */
package app.ui.selectorFlow

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.list.FlexibleAdapter
import app.match.listener.SerializableConsumer
import app.banner.BannerScreen
import app.ui.base.BaseBottomSheet
import app.ui.base.BaseViewModel
import app.ui.binding.SelectorDialogBinding
import app.ui.common2.findFragmentManager
import app.ui.common2.setOnClickAction
import app.ui.common2.setTitle
import app.ui.guide.GuideClickAction
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager
import org.koin.android.ext.android.getKoinScope
import app.binding.BindingViews
import app.binding.LayoutBinding
import java.io.Serializable

class SelectorDialog: BaseBottomSheet<LayoutBinding>(), SerializableConsumer {
    /**
     * SelectorThunk kind 0 computes this once on first read and caches it, so later reads in
     * accept and the second read in onBindingReady return the same bundle.
     */
    private val selectorSource = lazy(SelectorThunk(kind = 0, target = this))

    private val adapter = FlexibleAdapter(this)

    @OptIn(KoinInternalApi::class)
    private val lazyViewModel = lazy(LazyThreadSafetyMode.NONE) {
        val owner: ViewModelStoreOwner = this
        val defaultExtras = this.defaultViewModelCreationExtras
        resolveViewModel(
            BannerScreen::class,
            owner.viewModelStore,
            extras = defaultExtras,
            scope = getKoinScope(),
            parameters = null
        )
    }

    override fun getViewModel(): BaseViewModel {
        return lazyViewModel.value as BannerScreen
    }

    override fun onSheetReady(view: View, behavior: BottomSheetBehavior<*>) {
        // A transparent root lets the layout's own background show, and the expanded state opens
        // the sheet fully rather than at its peek height.
        view.setBackgroundColor(Color.TRANSPARENT)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun accept(serializable: Serializable?) {
        val hostActivity = activity
        val listeners = ArrayList<SelectionListener>()
        // The activity goes first, then each top-level fragment followed by its descendants; with
        // no attached activity the list stays empty and the sheet is only dismissed.
        if (hostActivity != null) {
            if (hostActivity is SelectionListener) listeners.add(hostActivity)
            hostActivity.findFragmentManager()?.fragments?.let { fragments ->
                for (fragment in fragments) {
                    listeners.addAll(SelectionListener.FragmentCollector.collectSelectorFragments(fragment))
                }
            }
        }

        for (listener in listeners) {
            // reads the selector bundle before each listener is notified
            selectorSource.value
            listener.applySelection()
        }

        // Allowing state loss avoids an exception when accept runs after the host has saved its
        // state.
        dismissAllowingStateLoss()
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): LayoutBinding {
        val view = inflater.inflate(2131558459, parent, false)
        // Before each lookup, missingId takes that view's id, so the exception names the first
        // absent view; all four views must exist.
        var missingId = 2131362015
        val iconView = BindingViews.findView(2131362015, view) as AppCompatImageView?
        if (iconView != null) {
            missingId = 2131362498
            val recyclerView = BindingViews.findView(2131362498, view) as RecyclerView?
            if (recyclerView != null) {
                val layout = view as ConstraintLayout
                missingId = 2131362752
                val titleView = BindingViews.findView(2131362752, view) as AppCompatTextView?
                if (titleView != null) {
                    missingId = 2131362768
                    val lineView = BindingViews.findView(2131362768, view)
                    if (lineView != null) {
                        return SelectorDialogBinding(layout, iconView, recyclerView, titleView, lineView)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindingReady(binding: LayoutBinding, bundle: Bundle?) {
        val dialogBinding = binding as SelectorDialogBinding

        // The cast fails with ClassCastException if the arguments hold some other Serializable.
        val selector = selectorSource.value as SelectorBundle
        setTitle(dialogBinding.titleView, selector.createTitle(context))

        dialogBinding.recyclerView.layoutManager = WrappedLinearLayoutManager(context)
        dialogBinding.recyclerView.adapter = adapter
        // Tapping the icon runs GuideClickAction kind 2 with this sheet as its target.
        dialogBinding.iconView.setOnClickAction(GuideClickAction(kind = 2, target = this))
        // Items are built anew from the cached bundle each time the binding is ready.
        adapter.submitList((selectorSource.value as SelectorBundle).createItems(context))
    }
}
