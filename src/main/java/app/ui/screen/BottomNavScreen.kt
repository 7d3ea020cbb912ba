/*
 * Builds the main activity's bottom-navigation layout and serves it through HostFragmentContract.
 * The constructor inflates the layout and looks up every required child by id, throwing if one is
 * absent. It packs the children into a MainBinding and hands five NavTab entries plus the
 * BottomAppBar to a BottomBarHolder kept as tabController. After construction, each navigation
 * command is executed on the activity at once, with no deferral. refreshContent issues its own
 * MainMatchesNavCmd.
 */
package app.ui.screen

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.bottomappbar.BottomBarHolder
import app.bottomappbar.NavTab
import app.ui.binding.MainBinding
import app.ui.main.HostFragmentContract
import app.ui.main.MainViewModel
import com.google.android.material.bottomappbar.BottomAppBar
import com.work.app.model.ToolbarConfig
import com.work.app.model.navCmd.HistoryNavCmd
import com.work.app.model.navCmd.LineNavCmd
import com.work.app.model.navCmd.LiveMatchesNavCmd
import com.work.app.model.navCmd.MainMatchesNavCmd
import com.work.app.model.navCmd.MenuNavCmd
import com.work.app.model.navCmd.NavCmd
import com.work.app.ui.mainFlow.MainActivity

/**
 * BottomNavigation screen with bottom app bar and 5 navigation tabs.
 */
internal class BottomNavScreen(
    inflater: LayoutInflater,
    private val activity: MainActivity,
    viewModel: MainViewModel
) : HostFragmentContract<ViewBinding> {

    /**
     * Holds every view found in init and is what getViewModel returns as the ViewBinding.
     */
    val binding: MainBinding
    /**
     * Same instance as the binding's nav host view, exposed directly for callers.
     */
    val navHostView: View
    /**
     * Always a one-element list holding the view looked up by the last id in init.
     */
    val menuItems: List<View>
    val tabController: BottomBarHolder

    init {
        // Inflated with no parent and not attached, so the root stays detached until the host
        // places the binding's root view.
        val root = inflater.inflate(2131558429, null, false)
        // Each requireChild throws a NullPointerException naming the resource when the id is
        // absent, so a layout missing any tab view fails construction here rather than later.
        val bottomAppBar = root.requireChild<BottomAppBar>(2131361961)
        // The result is discarded; the call only asserts that the view exists.
        root.requireChild<ConstraintLayout>(2131361962)
        val historyTabLayout = root.requireChild<FrameLayout>(2131361963)
        val historyIcon = root.requireChild<AppCompatImageView>(2131361964)
        val historyText = root.requireChild<AppCompatTextView>(2131361965)
        val lineTabLayout = root.requireChild<FrameLayout>(2131361966)
        val lineIcon = root.requireChild<AppCompatImageView>(2131361967)
        val lineText = root.requireChild<AppCompatTextView>(2131361968)
        val liveTabLayout = root.requireChild<FrameLayout>(2131361969)
        val liveIcon = root.requireChild<AppCompatImageView>(2131361970)
        val liveText = root.requireChild<AppCompatTextView>(2131361971)
        val mainTabLayout = root.requireChild<FrameLayout>(2131361972)
        val mainIcon = root.requireChild<AppCompatImageView>(2131361973)
        val mainText = root.requireChild<AppCompatTextView>(2131361974)
        val menuTabLayout = root.requireChild<FrameLayout>(2131361975)
        val menuExtra = root.requireChild<View>(2131361976)
        val menuIcon = root.requireChild<AppCompatImageView>(2131361977)
        val menuText = root.requireChild<AppCompatTextView>(2131361978)
        // The root itself is cast, so the layout's top element must be a CoordinatorLayout or a
        // ClassCastException is thrown.
        val coordinatorLayout = root as CoordinatorLayout
        // Only checked for presence, like the constraint layout above.
        root.requireChild<FragmentContainerView>(2131362208)
        val navHost = root.requireChild<View>(2131362299)
        val menuItemView = root.requireChild<View>(2131362768)
        // Arguments are positional and many share a type, so they must follow MainBinding's
        // parameter order; swapping two icons or texts would still compile.
        binding = MainBinding(
            coordinatorLayout, bottomAppBar, historyTabLayout, historyIcon, historyText,
            lineTabLayout, lineIcon, lineText, liveTabLayout, liveIcon, liveText,
            mainTabLayout, mainIcon, mainText, menuTabLayout, menuExtra, menuIcon, menuText,
            navHost, menuItemView
        )
        navHostView = navHost
        menuItems = listOf(menuItemView)

        // Tabs go to BottomBarHolder as MAIN, LIVE, LINE, HISTORY, MENU, which is not the field
        // order of the binding. Only the MENU tab gets an extra view, and only MAIN's command
        // returns to its page on the back stack, refreshed when shown (forceOther would open MainModuleActivity).
        val tabs = listOf(
            NavTab(
                holder = mainTabLayout, navCmd = MainMatchesNavCmd(
                    fromBackStack = true, scrollIfCurrent = true, toolbarConfig = ToolbarConfig(),
                    bottomMenuEntry = "MAIN"),
                activity = activity, type = NavTab.NavTabType.MAIN, extra = null, drawable = mainIcon, titleTextView = mainText
            ),
            NavTab(
                holder = liveTabLayout, navCmd = LiveMatchesNavCmd(
                    toolbarConfig = ToolbarConfig(),
                    bottomMenuEntry = "LIVE"),
                activity = activity, type = NavTab.NavTabType.LIVE, extra = null, drawable = liveIcon, titleTextView = liveText
            ),
            NavTab(
                holder = lineTabLayout, navCmd = LineNavCmd(
                    toolbarConfig = ToolbarConfig(),
                    bottomMenuEntry = "LINE"),
                activity = activity, type = NavTab.NavTabType.LINE, extra = null, drawable = lineIcon, titleTextView = lineText
            ),
            NavTab(
                holder = historyTabLayout, navCmd = HistoryNavCmd(
                    toolbarConfig = ToolbarConfig(), bottomMenuEntry = "HISTORY"),
                activity = activity, type = NavTab.NavTabType.HISTORY, extra = null, drawable = historyIcon, titleTextView = historyText
            ),
            NavTab(
                holder = menuTabLayout, extra = menuExtra,
                navCmd = MenuNavCmd(toolbarConfig = ToolbarConfig(),
                    bottomMenuEntry = "MENU"),
                activity = activity, type = NavTab.NavTabType.MENU, drawable = menuIcon, titleTextView = menuText
            )
        )
        // The holder receives the tabs in the list order above, not in binding order.
        tabController = BottomBarHolder(tabs, bottomAppBar)
    }

    override fun refreshContent() {
        // A fresh command with only forceOther set, so its other arguments keep their defaults
        // instead of matching the MAIN tab's command.
        val navCmd = MainMatchesNavCmd(forceOther = true)
        // Runs immediately on the activity, with no extra arguments.
        navCmd.execute(activity)
    }

    override fun getActivity(): MainActivity = activity

    /**
     * Always false, so this screen never reports its nav host as ready.
     */
    override fun isNavHostReady() = false

    /**
     * The key is ignored; the command runs at once with the activity.
     */
    override fun onNavCommand(key: String?, navCmd: NavCmd) {
        navCmd.execute(activity)
    }

    /**
     * Returns the MainBinding, not the MainViewModel passed to the constructor.
     */
    override fun getViewModel(): ViewBinding = binding
}

/**
 * Finds a required child view, failing the same way generated view bindings do.
 */
private fun <T : View> View.requireChild(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
