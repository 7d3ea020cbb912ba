package app.nav

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import app.bottomappbar.BottomAppBarSlideRunnable
import app.toolbar.ToolbarBase
import app.ui.common2.ContextUtils
import app.ui.common2.ViewBinder
import app.ui.common2.ViewExt
import app.ui.screen.BottomNavScreen
import app.ui.screen.DrawerScreen
import com.work.app.R
import com.work.app.model.MainNavCmdBundle
import com.work.app.ui.mainFlow.MainActivity
import com.work.app.uiCore.widget.SearchView2

internal class SearchToolbar(
    activity: FragmentActivity,
    containerView: FrameLayout,
    navCmdBundle: MainNavCmdBundle
) : ToolbarBase(R.layout.toolbar_search, activity, containerView, navCmdBundle) {


    val searchView: SearchView2 = containerView.findViewById(R.id.search_view)
    val searchIcon: ImageView = containerView.findViewById(R.id.search_icon)

    val menuSpacer: View? = containerView.findViewById(R.id.bottom_menu_spacer)
    val backButton: View = containerView.findViewById(R.id.back_btn)
    val titleView: TextView = containerView.findViewById(R.id.title_view)


    var searchOpen = false

    init {
        // Back button presses go to SearchClickHandler rather than straight to onBackPressed.
        backButton
            .also { ViewExt.setOnClickAction(it, SearchClickHandler(this)) }

        ToolbarHelper.applyToolbarConfig(false, activity, menuSpacer, navCmdBundle)
    }

    /**
     * While search is open, back closes the search instead of navigating. The flag is cleared
     * before the reset.
     */
    override fun onBackPressed() {
        if (searchOpen) {
            searchOpen = false

            resetSearch()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returns the toolbar from search mode to its title state and reapplies the bottom nav or
     * drawer state.
     */
    fun resetSearch() {
        searchView.also {
            it.setQuery(null)
            // Focus is cleared before the keyboard is hidden, so the input does not take focus
            // again.
            it.binding.input.clearFocus()
            ContextUtils.hideKeyboardFromView(it.binding.input)
            ViewBinder.setVisibility(View.GONE, it)
        }

        val backButtonVisible = navCmdBundle.toolbarConfig.backButtonVisible
        // The container follows backButtonVisible, while the back button, icon and title are
        // always shown again.
        ViewBinder.setVisible(container, visible = backButtonVisible)
        ViewBinder.setVisible(backButton, visible = true)
        ViewBinder.setVisible(searchIcon, visible = true)
        ViewBinder.setVisible(titleView, visible = true)

        val activity = activity as? MainActivity

        // update toolbar & bottom nav
        activity?.also {
            // Follows applyToolbarConfig's non-restore path, but it does not force the bar visible
            // first, touch tab selection or rebind the spacer click.
            it.currentDelegate.also { presenter ->

                if (presenter is BottomNavScreen) {
                    val bottomNav = presenter.tabController
                    if (navCmdBundle.toolbarConfig.menuBottomHidden) {
                        bottomNav.bottomAppBar.post(
                            Runnable {
                                bottomNav.domHide()
                            }
                        )
                    } else {
                        bottomNav.bottomAppBar.post(BottomAppBarSlideRunnable(bottomNav))
                    }
                } else if (presenter is DrawerScreen) {
                    val drawerLayout = presenter.drawerLayout
                    val backButtonVisible = navCmdBundle.toolbarConfig.backButtonVisible
                    if (backButtonVisible) {
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                        ViewBinder.setVisibility(View.GONE, menuSpacer)
                    } else {
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        ViewBinder.setVisible(menuSpacer, visible = true)
                    }
                }
            }
        }
    }
}
