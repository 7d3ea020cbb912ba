/*
 * Toolbar for the toolbar_search_only layout that exposes its SearchView2. At construction it
 * applies the bundle's toolbar settings to the bottom bar or drawer via ToolbarHelper, using
 * bottom_menu_spacer as the spacer.
 */
package app.nav

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.toolbar.ToolbarBase
import com.work.app.R
import com.work.app.model.MainNavCmdBundle
import com.work.app.uiCore.widget.SearchView2

internal class SearchOnlyToolbar(
    activity: FragmentActivity,
    containerView: FrameLayout,
    navCmdBundle: MainNavCmdBundle
) : ToolbarBase(R.layout.toolbar_search_only, activity, containerView, navCmdBundle) {


    val searchView: SearchView2 = containerView.findViewById(R.id.search_view)

    init {
        val menuSpacer: View? = containerView.findViewById(R.id.bottom_menu_spacer)
        ToolbarHelper.applyToolbarConfig(false, activity, menuSpacer, navCmdBundle)
    }
}
