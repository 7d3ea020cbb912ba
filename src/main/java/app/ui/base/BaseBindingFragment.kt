/*
 * Base fragment that builds its view from a ViewBinding and ties the BaseViewModel returned by
 * getViewModel to the view's lifecycle. onCreateView creates the binding through createBinding and
 * registers with the host if it is a KeyEventRegistry. The final onViewCreated then calls
 * onBindingCreated, attaches lifecycleAdapter and observers, and runs observeNavigationEvents
 * before observeLiveData. onDestroyView unregisters the key listener, detaches list and pager
 * adapters, and nulls binding and the helpers' owner references, so binding is non-null only
 * between those two callbacks. Arguments come from the fragment's own Bundle when it is non-empty,
 * otherwise from the activity's intent extras, and otherwise from a new empty Bundle.
 */
package app.ui.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.core.factory.KeyEventDispatcher as KeyEventListener
import app.core.factory.KeyEventRegistry
import app.config.SettingsRepository
import app.dialog2.DialogHolder
import app.dialog2.NavCmdConsumer
import androidx.lifecycle.Observer as ObserverWrapper
import app.dialog2.ActivityHost as NavigationListener
import state.StateBinder as LifecycleAdapter
import app.settings2.ConfigHolder
import app.ui.common2.defaultValue
import com.work.app.model.logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Fragment with ViewBinding support.
 *
 * The binding is created in [onCreateView] and cleared in [onDestroyView].
 *
 * Features:
 * - Key event listener registration with the host activity
 * - Navigation event observation for the fragment's ViewModel
 * - RecyclerView and ViewPager2 adapter cleanup
 */
abstract class BaseBindingFragment<T : ViewBinding> : Fragment(),
    KeyEventListener,
    KoinComponent,
    MatchApiImpl,
    NavigationListener {

    // State
    var binding: T? = null

    /**
     * Subclasses return the pagers whose adapters are set to null in onDestroyView; null entries
     * are skipped.
     */
    open fun getViewPagers(): List<ViewPager2?> = emptyList()

    private val configResult: ConfigHolder by inject()
    private val settingsRepository: SettingsRepository by inject()

    // Observers
    open fun observeNavigationEvents() {
        // Runs from onViewCreated after lifecycleAdapter.attach and observers.show, so both
        // helpers already have their owner when bind and observe are called; the navigation
        // observer uses viewLifecycleOwner, so LiveData removes it with the view and each new view
        // registers a fresh one.
        listOf(getViewModel()).forEach { viewModel ->
            viewModel.navigationEvents.liveData.observe(
                viewLifecycleOwner,
                ObserverWrapper(NavCmdConsumer(true, this, viewModel.navigationEvents))
            )
            lifecycleAdapter.bind(viewModel.messagesLive)
            observers.observe(viewModel.loadingStateLive)
        }
    }

    // Subclasses register their own screen-state observers here, after the navigation ones.
    open fun observeLiveData() {
    }

    /**
     * Hook for subclass view setup, called from onViewCreated with the non-null binding before any
     * observer of this class is registered; overrides should call super to keep the lifecycle log.
     */
    open fun onBindingCreated(binding: T, savedInstanceState: Bundle?) {
        logger.log(
            message = "onBindingCreated class: ${this.javaClass.simpleName}",
            tag = "fragment_lifecycle"
        )
    }

    /**
     * Subclasses return the lists whose adapters are set to null in onDestroyView; null entries
     * are skipped.
     */
    open fun getRecyclerViews(): List<RecyclerView?> = emptyList()
    /**
     * navigate, goBack and dispatchKeyEvent are final no-ops, and dispatchKeyEvent returns false
     * for every event; showMessage, onResult and isEnabled stay open for subclasses.
     */
    final override fun navigate(data: Map<*, *>) {}
    final override fun goBack(data: Map<*, *>) {}
    override fun showMessage(messageId: Int, params: Map<String, Any?>) {}
    override fun isEnabled(): Boolean = false
    final override fun dispatchKeyEvent(event: KeyEvent) = false

    // Utilities
    fun getBundleArguments(): Bundle =
        arguments?.takeIf { it.isEmpty.not() } ?: activity?.intent?.extras ?: Bundle()

    /**
     * Both owners resolve to viewLifecycleOwner, which Fragment throws on when no view exists, so
     * read them only between onCreateView and onDestroyView.
     */
    final override val liveData: LifecycleOwner
        get() = viewLifecycleOwner
    override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    override fun onVisibilityChanged(boolean: Boolean) {
    }

    /**
     * Must return a new binding; its root becomes the fragment's view.
     */
    abstract fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): T

    // Lifecycle Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        logger.log(
            message = "onCreateView class: ${this.javaClass.simpleName}, savedInstanceState = $savedInstanceState",
            tag = "fragment_lifecycle"
        )

        // Register as key event listener if activity supports it
        (activity as? KeyEventRegistry)?.addListener(this)

        // Create binding
        val newBinding = createBinding(layoutInflater, container)
        // Stored before returning so that onViewCreated can pass this same binding to
        // onBindingCreated.
        this.binding = newBinding

        return newBinding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logger.log(
            message = "onViewCreated class: ${this.javaClass.simpleName}, savedInstanceState = $savedInstanceState",
            tag = "fragment_lifecycle"
        )
        super.onViewCreated(view, savedInstanceState)

        defaultValue
        // Stays 0 until the first view is created; each new view overwrites it with the current
        // wall-clock time in milliseconds.
        viewCreatedTime = System.currentTimeMillis()

        this.binding?.let { b -> onBindingCreated(b, savedInstanceState) }

        // Helpers get the new view's owner first, then the view model's LiveData is bound to them,
        // and subclass observers in observeLiveData come last.
        lifecycleAdapter.attach(this)
        observers.show(context, viewLifecycleOwner)
        observeNavigationEvents()
        observeLiveData()
    }

    override fun onResult(id: Int, data: Map<String, Any?>) {}

    override fun onDestroyView() {
        logger.log(
            message = "onDestroyView class: ${this.javaClass.simpleName}",
            tag = "fragment_lifecycle"
        )

        val listener = this
        (activity as? KeyEventRegistry)?.removeListener(listener)

        // Adapters are detached while binding is still set, so overrides that read their views
        // from binding still find them.
        getRecyclerViews().forEach { it?.adapter = null }
        getViewPagers().forEach { it?.adapter = null }

        super.onDestroyView()

        // Cleared after super, once the view is torn down; the helpers are then reset rather than
        // replaced because they outlive the view.
        binding = null
        lifecycleAdapter.owner = null
        lifecycleAdapter.items = emptyList()
        observers.lifecycleOwner = null
        observers.dialog = null
    }

    override fun onPause() {
        logger.log(
            message = "onPause class: ${this.javaClass.simpleName}",
            tag = "fragment_lifecycle"
        )
        super.onPause()
    }

    // Fragment Lifecycle Hooks
    override fun onResume() {
        logger.log(
            message = "onResume class: ${this.javaClass.simpleName}",
            tag = "fragment_lifecycle"
        )
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        logger.log(
            message = "onSaveInstanceState class: ${this.javaClass.simpleName}, outState = $outState",
            tag = "fragment_lifecycle"
        )
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        logger.log(
            message = "onStart class: ${this.javaClass.simpleName}",
            tag = "fragment_lifecycle"
        )
        super.onStart()
        listOf(getViewModel()).forEach { it::class.java }
    }

    override fun onStop() {
        logger.log(
            message = "onStop class: ${this.javaClass.simpleName}",
            tag = "fragment_lifecycle"
        )
        super.onStop()
        listOf(getViewModel()).forEach { it::class.java }
    }

    abstract fun getViewModel(): BaseViewModel

    protected var viewCreatedTime: Long = 0L
    /**
     * Created once per fragment instance, not per view, so onDestroyView must clear their owner
     * and dialog before the next view reuses them.
     */
    private val observers = DialogHolder()
    private val lifecycleAdapter = LifecycleAdapter().apply { items = emptyList() }
}
