/*
 * Applies a navigation bundle's toolbarConfig and bottomMenuEntry to the hosting screen. It acts
 * only when the activity is a MainActivity, then branches on its current delegate. A
 * BottomNavScreen gets its bottom app bar shown or hidden and its tabs' selected state synced to
 * the bundle's entry. A DrawerScreen gets its drawer lock mode, spacer visibility and spacer click
 * action set. Any other activity or delegate is left untouched.
 */
package app.nav

import android.app.Activity
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.ui.screen.BottomNavScreen
import app.ui.screen.DrawerScreen
import app.bottomappbar.BottomAppBarSlideRunnable
import app.bottomappbar.NavTab
import app.ui.common2.ViewBinder
import app.ui.common2.ViewExt
import com.work.app.model.MainNavCmdBundle
import com.work.app.ui.mainFlow.MainActivity

internal object ToolbarHelper {

    fun applyToolbarConfig(
        isRestore: Boolean,
        activity: Activity,
        menuSpacer: View?,
        navCmdBundle: MainNavCmdBundle,
    ) {
        val toolbarConfig = navCmdBundle.toolbarConfig
        val menuTabKey = navCmdBundle.bottomMenuEntry
        val mainActivity = activity as? MainActivity
        mainActivity?.also {
            val screen = it.currentDelegate
            if (screen is BottomNavScreen) {
                // update bottom nav
                val bottomNav = screen.tabController
                // On restore, the bar's visibility is set at once with nothing posted. Otherwise
                // the bar is first forced VISIBLE and the hide or slide is posted, so the posted
                // work starts from a visible bar once the current UI-thread work finishes.
                if (isRestore) {
                    if (toolbarConfig.menuBottomHidden) {
                        ViewBinder.setVisibility(View.GONE, bottomNav.bottomAppBar)
                    } else {
                        ViewBinder.setVisibility(View.VISIBLE, bottomNav.bottomAppBar)
                    }
                } else {
                    ViewBinder.setVisibility(View.VISIBLE, bottomNav.bottomAppBar)
                    if (toolbarConfig.menuBottomHidden) {
                        bottomNav.bottomAppBar.post {
                            bottomNav.domHide()
                        }
                    } else {
                        bottomNav.bottomAppBar.post(
                        BottomAppBarSlideRunnable(bottomNav)
                        )
                    }
                }

                // Matches the entry key against NavTabType names ignoring case, so a key differing
                // only in letter case still selects its tab. A null key, or one with no matching
                // name, gives null.
                val tabType: NavTab.NavTabType? = menuTabKey?.let {
                    NavTab.NavTabType.entries.firstOrNull { navTabType ->
                        navTabType.name.equals(it, true)
                    }
                }


                // When tabType is null, the first branch matches only a tab whose kind is null, so
                // such tabs fall to the deselect branch. Views change only when a tab's selected
                // flag flips, and the indicator is hidden in both directions.
                bottomNav.fragments.forEach { tab ->
                    val tabKind = tab.kind
                    val tabImageView = tab.icon
                    val tabTextView = tab.label
                    val tabIndicator = tab.indicator
                    when (tabKind) {
                        tabType -> {
                            if (!tab.selected) {
                                tab.selected = true
                                tabTextView.isSelected = true
                                tabImageView.isSelected = true
                                ViewBinder.setVisibility(View.GONE, tabIndicator)
                            }
                        }
                        else -> {
                            if (tab.selected) {
                                tab.selected = false
                                tabImageView.isSelected = false
                                tabTextView.isSelected = false
                                ViewBinder.setVisibility(View.GONE, tabIndicator)
                            }
                        }
                    }
                }
            } else if (screen is DrawerScreen) {
                // update drawer menu
                val drawerLayout = screen.drawerLayout
                // A visible back button locks the drawer closed and hides the spacer; otherwise
                // the drawer is unlocked and the spacer shown.
                if (toolbarConfig.backButtonVisible) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    ViewBinder.setVisibility(View.GONE, menuSpacer)
                } else {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    ViewBinder.setVisible(menuSpacer, visible = true)
                }

                // The click action is set in both cases, so a hidden spacer still carries it if it
                // is later shown.
                ViewExt.setOnClickAction(menuSpacer) {
                    drawerLayout.openDrawer(GravityCompat.START, true)
                }
            }
        }

    }

}
