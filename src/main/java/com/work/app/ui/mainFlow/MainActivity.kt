/*
 * Hosts the app's navigation through a delegate screen that inflateRoot creates: createDelegate
 * picks a bottom-menu or drawer screen from Global.uiNavigationStyle, and that delegate supplies
 * both the root binding and the nav controller. Navigation commands are forwarded to the delegate.
 * Startup observes the main view model's combined state and attaches an injected navigation
 * listener. onCreate either styles the window when no nav controller is active or attaches a
 * destination listener to it.
 */
package com.work.app.ui.mainFlow

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import ui.main.MainActivityAction
import app.ui.base.BaseActivity
import app.ui.base.BaseViewModel
import app.ui.common2.ContextUtils
import app.ui.main.DestinationListener
import app.ui.main.HostFragmentContract
import app.ui.main.MainViewModel
import app.ui.screen.BottomNavScreen
import app.ui.screen.DrawerScreen
import app.util.reflect.FontScaleCache
import com.work.app.R
import com.work.app.model.Global
import com.work.app.model.UINavigationStyle
import com.work.app.model.navCmd.LiveMatchesNavCmd
import com.work.app.model.navCmd.NavCmd
import com.work.app.other.AppNavigationListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

open class MainActivity : BaseActivity() {

    companion object {
        /**
         * The code MainActivity is started with when nothing else is asked for; ModuleScreen and
         * MainActivityAction read it.
         */
        @JvmField
        val defaultCode = 0
    }

    protected open val mainViewModel by viewModel<MainViewModel>()

    var currentDelegate: HostFragmentContract<*>? = null

    /**
     * Null until inflateRoot sets currentDelegate, and null again after onDestroy clears it.
     */
    override val navController: NavController?
        get() = currentDelegate?.navController

    override fun navItems(): List<BaseViewModel> = listOf(mainViewModel)

    override fun createNavController(): NavController? = navController

    override fun getThemeResId(dark: Boolean): Int? = if (dark) {
        R.style.AppTheme_Dark
    } else {
        R.style.AppTheme_Light
    }

    /**
     * Resolved lazily; runStartup attaches it to this activity and onResume logs to it on every
     * resume.
     */
    private val loggerLazy = inject<AppNavigationListener>()

    override fun runStartup() {
        super.runStartup()
        mainViewModel.combinedState.observe(this) { MainActivityAction(1).invoke(it) }
        loggerLazy.value.attach(this)
    }

    override fun initBinding(binding: ViewBinding, savedInstanceState: Bundle?) {
    }

    protected open fun createDelegate(inflater: LayoutInflater): HostFragmentContract<*> {
        // Covers both navigation styles; subclasses override this to supply a different screen.
        return when (Global.uiNavigationStyle) {
            UINavigationStyle.BOTTOM_MENU -> BottomNavScreen(inflater, this, mainViewModel)
            UINavigationStyle.BURGER_MENU -> DrawerScreen(inflater, this, mainViewModel)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val currentDelegate1 = currentDelegate
        if (currentDelegate1 == null || !currentDelegate1.isNavHostReady()) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController1 = activeNavController
        // With no active nav controller, the window drops FLAG_LAYOUT_NO_LIMITS and takes its
        // background from the theme's colorBottom attribute; on API 27 and up it also resets
        // system UI visibility to 0. Otherwise destination changes are reported to a
        // DestinationListener.
        if (navController1 == null) {
            window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                setBackgroundDrawable(
                    ColorDrawable(
                        ContextUtils.getThemeAttrValue(
                            context = this@MainActivity,
                            attr = R.attr.colorBottom
                        )
                    )
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    window.decorView.systemUiVisibility = 0
                }
            }
        } else {
            navController1.addOnDestinationChangedListener(DestinationListener(this))
        }
        // Records the current font scale in FontScaleCache whenever none is cached or it differs
        // from the cached one; for example, a change from 1.0 to 1.3 stores 1.3.
        val fontScaled = resources?.configuration?.fontScale
        if (fontScaled != null && (FontScaleCache.lastFontScale == null || fontScaled != FontScaleCache.lastFontScale)) {
            FontScaleCache.lastFontScale = fontScaled
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        currentDelegate = null
    }

    override fun onResume() {
        super.onResume()
        loggerLazy.value.navigateTo("onResume() called")
    }

    override fun onNavCommand(route: String?, navCmd: NavCmd) {
        // Dropped silently when no delegate exists.
        currentDelegate?.onNavCommand(route, navCmd)
    }

    override fun showMessage(code: Int, data: Map<String, Any?>) {
        // Only code 4556 is handled, by running LiveMatchesNavCmd with forceOther set; every other
        // code is ignored.
        when (code) {
            4556 -> {
                LiveMatchesNavCmd(forceOther = true).execute(this)
            }
        }
    }

    override fun inflateRoot(inflater: LayoutInflater): ViewBinding {
        val delegate2: HostFragmentContract<*> = createDelegate(inflater)
        // Stored before returning because navController reads currentDelegate; the root binding
        // comes from the delegate's getViewModel.
        currentDelegate = delegate2
        val createRootView = delegate2.getViewModel()
        return createRootView
    }

}
