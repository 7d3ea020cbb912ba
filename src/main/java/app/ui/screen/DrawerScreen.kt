package app.ui.screen

import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.base.DrawerListenerAdapter
import app.ui.binding.DrawerBinding
import app.ui.common2.ContextUtils
import app.ui.main.HostFragmentContract
import app.ui.main.MainViewModel
import app.list.FlexibleAdapter as DrawerItemsAdapter
import com.google.android.material.navigation.NavigationView
import com.work.app.model.NavCmdWithKey
import com.work.app.model.Screen
import com.work.app.model.ToolbarConfig
import com.work.app.model.navCmd.MainMatchesNavCmd
import com.work.app.model.navCmd.MainNavCmd
import com.work.app.model.navCmd.NavCmd
import com.work.app.ui.mainFlow.MainActivity
import com.work.app.uiCore.listCore.WrappedLinearLayoutManager

/**
 * Drawer screen with navigation drawer support.
 */
internal class DrawerScreen(
    inflater: LayoutInflater,
    private val activity: MainActivity,
    val viewModel: MainViewModel
) : HostFragmentContract<ViewBinding> {

    var pendingNavCmd: NavCmdWithKey? = null

    val drawerAdapter = DrawerItemsAdapter(activity)

    val binding: DrawerBinding
    val fragmentContainer: View
    val drawerLayout: DrawerLayout
    val navigationView: NavigationView

    init {
        val listener = DrawerNavListener(this)

        // Inflated without a parent; the caller attaches the root.
        val root = inflater.inflate(2131558430, null, false)
        root.requireChild<CoordinatorLayout>(2131361953)
        val drawer = root as DrawerLayout
        val navView = root.requireChild<NavigationView>(2131361955)
        root.requireChild<FragmentContainerView>(2131362208)
        val content = root.requireChild<View>(2131362299)
        val list = root.requireChild<RecyclerView>(2131362361)
        binding = DrawerBinding(drawer, drawer, navView, content, list)
        fragmentContainer = content
        drawerLayout = drawer
        navigationView = navView

        // The close callback runs any command stored by onNavCommand, which is how a command deferred
        // there is eventually executed.
        drawerLayout.addDrawerListener(object : DrawerListenerAdapter() {
            override fun onDrawerClosed(drawerView: View) {
                dispatchPendingCommand()
            }
        })

        // Width is the screen width minus the margin unless the screen width or that difference is
        // at or below the minimum, in which case the full screen width is used. Screen 1080,
        // margin 112, minimum 320 gives 968; a 300-wide screen gives 300.
        navigationView.layoutParams?.run {
            var deferredWidth: Int
            val margin = activity.resources.getDimensionPixelSize(2131166069)
            deferredWidth = ContextUtils.getScreenSize(activity).x
            val minWidth = activity.resources.getDimensionPixelSize(2131166068)
            val w = deferredWidth - margin
            deferredWidth = if (deferredWidth <= minWidth || w <= minWidth || w <= minWidth) {
                deferredWidth
            } else {
                w
            }
            width = deferredWidth
            // Reassigned so the view picks up the new width.
            navigationView.layoutParams = this
        }

        // Skipped when navController is null.
        navController?.addOnDestinationChangedListener(listener)

        list.run {
            setHasFixedSize(true)
            layoutManager = WrappedLinearLayoutManager(activity)
            adapter = drawerAdapter
        }

        // Observed with the activity as lifecycle owner, so updates stop once it is destroyed. A
        // null value leaves the current items in place.
        viewModel.viewItemsLiveData.observe(activity) {
            it?.let { items -> drawerAdapter.submitList(items) }
        }
    }

    override fun refreshContent() {
        // The key "main" becomes the menu item key when the command is dispatched.
        onNavCommand("main", MainMatchesNavCmd(forceOther = true))
    }

    override fun getActivity(): MainActivity = activity

    /**
     * Executes the pending navigation command, if any, and clears it.
     */
    fun dispatchPendingCommand() {
        // With nothing stored this returns at once, so extra callbacks are harmless.
        val pending = pendingNavCmd ?: return
        // The menu item key is the stored key, which may be null.
        val args = MainNavCmd.wrapArguments(
            menuItemKey = pending.key,
            toolbarConfig = ToolbarConfig()
        )
        // Set after wrapArguments, so it replaces any screen_key that call put in the map.
        args["screen_key"] = Screen.BURGER_MENU
        pending.navCmd?.execute(activity, args)
        // Cleared only after execute returns. If execute throws, the command stays stored and runs
        // again on the next dispatch.
        pendingNavCmd = null
    }

    override fun isNavHostReady(): Boolean {
        // Reports ready only on the branch that also closes the drawer.
        return if (drawerLayout.isDrawerOpen(navigationView)) {
            drawerLayout.closeDrawer(navigationView, true)
            true
        } else {
            false
        }
    }

    override fun onNavCommand(key: String?, navCmd: NavCmd) {
        // Stored before the branch so both paths run the same command, either at once or later
        // through the close callback. A newer command replaces one not yet run.
        pendingNavCmd = NavCmdWithKey(key, navCmd)
        if (drawerLayout.isDrawerOpen(navigationView)) {
            drawerLayout.closeDrawer(navigationView, true)
        } else {
            dispatchPendingCommand()
        }
    }

    override fun getViewModel(): ViewBinding = binding
}

/**
 * Finds a required child view, failing the same way generated view bindings do.
 */
private fun <T : View> View.requireChild(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
