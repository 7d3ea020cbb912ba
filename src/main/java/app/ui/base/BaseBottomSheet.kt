package app.ui.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.work.app.model.Global
import com.work.app.model.UITheme
import androidx.lifecycle.Observer
import app.dialog2.DialogHolder as CallbackBinder
import app.dialog2.NavCmdConsumer
import app.dialog2.ActivityHost as EventHost
import app.core.factory.KeyEventDispatcher as KeyEventListener
import app.core.factory.KeyEventRegistry as KeyListenerHost
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.mp.KoinPlatformTools
import results.PendingResult
import app.settings2.SettingsStore
import state.StateBinder
import app.ui.common2.isSystemDarkMode

/**
 * Base bottom sheet that picks its style from the global UI theme, inflates a subclass binding and
 * binds one view model's navigation, message and loading streams. From onCreateView to
 * onDestroyView it is registered as a key listener with the host activity, but it never reports
 * itself enabled, so it never blocks back presses. onViewCreated hands the binding to
 * onBindingReady, hooks the dialog's show event to pass the sheet container to onSheetReady, then
 * attaches holders and observes the view model; onDestroyView undoes this.
 */
abstract class BaseBottomSheet<T : ViewBinding> : BottomSheetDialogFragment(), EventHost, KeyEventListener, KoinComponent, BottomSheetContract {

    var binding:T? = null
    private var rootView: View? = null
    private val stateHolder = StateBinder().apply { items = emptyList() }
    private val callbackHolder = CallbackBinder()

    private val pendingResult: PendingResult by inject()
    private val viewModelHolderLazy: SettingsStore by inject()

    open fun onBindingReady(binding: T, savedInstanceState: Bundle?) {}

    open fun themeResId(isDarkMode: Boolean): Int {
        // Fixed style resources, one per mode; subclasses override this to use other styles.
        return if (isDarkMode) 2132017465 else 2132017466
    }

    /**
     * False so the host activity's back handling is never blocked by this sheet; dispatchKeyEvent
     * likewise consumes nothing.
     */
    override fun isEnabled(): Boolean = false
    override fun navigate(data: Map<*, *>){}
    override fun goBack(data: Map<*, *>){}
    override fun dispatchKeyEvent(event: KeyEvent): Boolean = false
    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()
    abstract fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): T
    override fun onVisibilityChanged(isVisible: Boolean) {}
    /**
     * The view lifecycle owner exists only between onCreateView and onDestroyView.
     */
    override fun getLifecycleOwner(): LifecycleOwner = this.viewLifecycleOwner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isDarkMode = when (Global.uiTheme) {
            UITheme.SYSTEM -> isSystemDarkMode(requireContext())
            UITheme.DARK -> true
            UITheme.LIGHT -> false
        }
        // Called in onCreate because the style must be set before the dialog is created.
        setStyle(STYLE_NORMAL, themeResId(isDarkMode))
    }

    override fun onCreateView(layoutInflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as? KeyListenerHost).let { it?.addListener(this) }
        // The inflater parameter is not used; the fragment's own layoutInflater is passed instead.
        val binding = inflateBinding(this.layoutInflater, parent)
        this.binding = binding
        return binding.root
    }

    /**
     * Unregisters from the host, then drops the binding and holder references so they do not
     * outlive the view.
     */
    override fun onDestroyView() {
        (activity as? KeyListenerHost).let { it?.removeListener(this) }
        super.onDestroyView()
        binding = null
        stateHolder.owner = null
        stateHolder.items = emptyList()
        callbackHolder.lifecycleOwner = null
        callbackHolder.dialog = null
    }

    abstract fun getViewModel(): BaseViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        System.currentTimeMillis()
        val currentBinding = binding
        if (currentBinding != null ) {
            this@BaseBottomSheet.onBindingReady(currentBinding, savedInstanceState)
        }
        // Runs on every show: finds the Material sheet container by id and passes it with its
        // behavior to onSheetReady; the !! throws if the container is absent.
        this.dialog?.setOnShowListener {
            (it as BottomSheetDialog).let {
                val child = it.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
                val behavior = BottomSheetBehavior.from(child)
                this.onSheetReady(child, behavior)
            }
        }
        stateHolder.attach(this)
        val context = this.getContext()
        // The view lifecycle owner ties loading observation to the view rather than to the
        // fragment.
        callbackHolder.show(context, this.getViewLifecycleOwner())
        observeViewModel()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The normal show commits a transaction that throws once state is saved; the fallback adds
        // the sheet with commitAllowingStateLoss, so it still appears but may be lost on state
        // restore.
        try {
            super.show(manager, tag)
        } catch (e: Throwable) {
            manager.beginTransaction().apply {
                add(this@BaseBottomSheet, tag)
                commitAllowingStateLoss()
            }
        }
    }

    open fun observeViewModel() {
        val holder = getViewModel()
        // Navigation events are observed with the fragment itself as owner, not the view owner,
        // through a NavCmdConsumer built with this sheet and the same event holder.
        holder.navigationEvents.liveData.observe(this, Observer(NavCmdConsumer(false, this, holder.navigationEvents)))
        stateHolder.bind(holder.messagesLive)
        callbackHolder.observe(holder.loadingStateLive)
    }

    override fun showMessage(message: Int, data: Map<String, Any?>) {
    }

    /**
     * Hook for adjusting the sheet container or its behavior each time the dialog is shown.
     */
    open fun onSheetReady(view: View, behavior: BottomSheetBehavior<*>) {
    }
}
