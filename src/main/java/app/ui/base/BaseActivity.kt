/*
 * Base activity that applies a light or dark theme from the global UI setting, inflates a
 * subclass-supplied view binding, and wires view models' navigation, message and loading streams
 * into shared holders. Child screens register key listeners and intent handlers here. Key events
 * and back presses pass through the listeners. New intents go first to the deep link router and
 * then to the handlers. In onCreate the theme is set before super.onCreate; the content view and
 * holders come before initBinding, runStartup and the launch intent; onDestroy clears the holders
 * and nav controller again.
 */
package app.ui.base

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.work.app.BaseApplication
import com.work.app.R
import com.work.app.model.Global
import com.work.app.model.UITheme
import com.work.app.model.navCmd.NavCmd
import com.work.app.other.NavCommandSink as DeepLinkHandler
import com.work.app.other.BooleanStateHolder as LoadingController
import com.yariksoffice.lingver.Lingver
import app.dialog2.DialogHolder as CallbackBinder
import app.dialog2.ActivityHost as EventHost
import kotlinx.coroutines.launch
import app.core.factory.IntentHandler
import app.core.factory.IntentHandlerRegistry as IntentHandlerHost
import app.core.factory.KeyEventDispatcher as KeyEventListener
import app.core.factory.KeyEventRegistry as KeyListenerHost
import app.bottomappbar.NavCommandListener as NavCommandHandler
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.mp.KoinPlatformTools
import app.main.ActivityTracker as SessionTracker
import app.settings2.SettingsStore
import state.StateBinder
import app.ui.common2.isSystemDarkMode
import app.ui.common2.toUri
import viewmodel.ActivityViewModel

abstract class BaseActivity : AppCompatActivity(), KeyListenerHost, IntentHandlerHost, KoinComponent, EventHost,
    NavCommandHandler, DeepLinkProvider {
    /**
     * Every registered listener sees each key event, and any enabled one swallows a back press;
     * bottom sheets add themselves here while their view exists.
     */
    private val keyListeners = ArrayList<KeyEventListener>()
    /**
     * Handlers added through register; they receive an intent in onNewIntent only when the link
     * router does not consume it.
     */
    private val navItems = ArrayList<IntentHandler>()
    abstract fun navItems(): List<BaseViewModel>
    /**
     * Set from createNavController in onCreate and reset to null in onDestroy; navController reads
     * it unless a subclass overrides it.
     */
    var activeNavController: NavController? = null
    open val navController: NavController? get() = activeNavController
    abstract fun createNavController(): NavController?
    private val stateHolder = StateBinder().apply { items = emptyList() }
    private val callbackHolder = CallbackBinder()
    private val linkRouter = DeepLinkRouter(this)
    private val sessionTracker: SessionTracker by inject()
    private val settingsStore: SettingsStore by inject()
    private val viewModel: ActivityViewModel by viewModel()
    private val intentListeners: LoadingController by inject()
    private val deepLinkHandler: DeepLinkHandler by inject()

    /**
     * Binds the subclass's view models plus the activity's own: navigation events are observed
     * with this activity as owner, messages go to stateHolder and loading state to callbackHolder.
     * onCreate calls it after initBinding, once both holders are already attached.
     */
    open fun runStartup() {
        (navItems() + viewModel).forEach {
            it.navigationEvents.observe(this)
            stateHolder.bind(it.messagesLive)
            callbackHolder.observe(it.loadingStateLive)
        }
        deepLinkHandler.currentRouter().observe(this)
    }
    override fun navigate(data: Map<*, *>){}

    override fun register(handler: IntentHandler) {
        navItems.add(handler)
    }

    override fun goBack(data: Map<*, *>){
    }
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Each listener's return value is ignored and the result is always super's, so listeners
        // are notified but cannot consume key events here.
        keyListeners.forEach{it.dispatchKeyEvent(event)}
        return super.dispatchKeyEvent(event)
    }
    override fun addListener(listener: KeyEventListener) {
        keyListeners.add(listener)
    }
    override fun unregister(handler: IntentHandler) {
        navItems.remove(handler)
    }

    override fun getDeepLinkHandler(): DeepLinkRouter {
        return linkRouter
    }

    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()
    override fun getActivity(): Activity = this
    override fun removeListener(listener: KeyEventListener) {
        keyListeners.remove(listener)
    }

    override fun getLifecycleOwner(): LifecycleOwner = this

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A NavHostFragment is skipped itself and its child fragments get the result instead,
        // since navigation destinations live in its child manager; other fragments get it
        // directly.
        for (fragment in supportFragmentManager.fragments) {
            when (fragment) {
                is NavHostFragment -> for (subFragment in fragment.childFragmentManager.fragments) {
                    subFragment.onActivityResult(requestCode, resultCode, data)
                }
                else -> fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // The default back handling runs only when no registered listener is enabled.
        for (listener in keyListeners) {
            if (listener.isEnabled()) return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolved before super.onCreate because a theme must be set before any views are created;
        // a null from getThemeResId keeps the manifest theme.
        val isDarkMode = when (Global.uiTheme) {
            UITheme.SYSTEM -> isSystemDarkMode(this)
            UITheme.DARK -> true
            UITheme.LIGHT -> false
        }
        getThemeResId(isDarkMode)?.let { setTheme(it) }
        super.onCreate(savedInstanceState)
        val binding = inflateRoot(getLayoutInflater())
        setContentView(binding.root)
        setSupportActionBar(null)
        System.currentTimeMillis()
        // pending is cleared only after the WebView is created without throwing; a failure inside
        // runCatching leaves it set, so the next onCreate tries again.
        if (Build.VERSION.SDK_INT >= 24 && BaseApplication.fixWebViewLocale && WebViewLocaleFix.pending) {
            // Re-apply the stored locale once a WebView has been created.
            runCatching {
                WebView(this).destroy()
                WebViewLocaleFix.pending = false
                val lingver = Lingver.getInstance()
                lingver.setLocale(this, lingver.getLocale())
            }
        }
        stateHolder.attach(this)
        callbackHolder.show(this, this)
        activeNavController = createNavController()

        // One dialog per activity, not cancelable so the user cannot dismiss it while loading; the
        // transparent window background leaves only the layout visible.
        val checkSync = AlertDialog.Builder(this).setView(R.layout.loading_dialog).setCancelable(false).create()
        checkSync.window?.setBackgroundDrawable(ColorDrawable(0))
        val loading = intentListeners.flagFlow
        lifecycle.coroutineScope.launch {
            // Collection stops when the activity stops and restarts on start, so the dialog is not
            // driven while hidden; the isShowing checks keep repeated equal values from showing or
            // dismissing twice.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loading.collect { isLoading ->
                    if (isLoading) {
                        if (!checkSync.isShowing) checkSync.show()
                    } else {
                        if (checkSync.isShowing) checkSync.dismiss()
                    }
                }
            }
        }

        initBinding(binding, savedInstanceState)
        runStartup()
        // A link the activity is started with (data or push extras) is routed as one arriving later.
        if (savedInstanceState == null) onNewIntent(intent)
        KeyboardVisibilityEvent.setEventListener(this, KeyboardVisibilityListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops references that would otherwise keep the destroyed activity reachable from the
        // holders.
        activeNavController = null
        stateHolder.owner = null
        stateHolder.items = emptyList()
        callbackHolder.lifecycleOwner = null
        callbackHolder.dialog = null
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Sources are tried in order: intent data, then the "link", "link_android" and "push_url"
        // extras. Each one is removed once read, so the same intent is not routed again. Example:
        // no data plus both "link" and "push_url" extras uses only "link" and leaves "push_url" in
        // place.
        val handleURI = intent.getData()?.also {
            intent.setData(null)
        } ?: when {
            (intent.getStringExtra("link") != null) -> intent.run { val link = getStringExtra("link")!!; removeExtra("link"); link.toUri() }
            (intent.getStringExtra("link_android") != null) -> intent.run { val link = getStringExtra("link_android")!!; removeExtra("link_android"); link.toUri() }
            (intent.getStringExtra("push_url") != null) -> intent.run { val link = getStringExtra("push_url")!!; removeExtra("push_url"); link.toUri() }
            else -> null
        }
        // When the router consumes the URI, handlers are skipped; otherwise every registered
        // handler gets the intent with the used link already stripped.
        if (linkRouter.parse(emptyMap(), handleURI))
            return
        navItems.forEach{it.handleIntent(intent)}
    }

    override fun onStart() {
        super.onStart()
        (navItems() + viewModel).forEach { }
    }

    override fun onStop() {
        super.onStop()
        (navItems() + viewModel).forEach { }
    }

    abstract fun getThemeResId(isDarkMode:Boolean):Int?
    abstract fun inflateRoot(inflater: LayoutInflater): ViewBinding
    abstract fun initBinding(binding: ViewBinding, savedInstanceState:Bundle?)

    override fun onNavCommand(action: String?, command: NavCmd) {
        // The command runs against this activity; the action string is ignored.
        command.execute(this)
    }
    override fun showMessage(
        message: Int,
        data: Map<String, Any?>
    ) {
    }
}
