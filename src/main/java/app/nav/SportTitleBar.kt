/*
 * Toolbar for the toolbar_sport layout that exposes its SportTitle widget and back button for
 * other code to use. Construction applies the bundle's toolbar settings through ToolbarHelper,
 * with bottom_menu_spacer as the spacer. No click action is attached to the back button here.
 */
package app.nav

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.toolbar.ToolbarBase
import com.work.app.R
import com.work.app.model.MainNavCmdBundle
import com.work.app.uiCore.widget.SportTitle
import android.view.View

internal class SportTitleBar(
    activity: FragmentActivity,
    containerView: FrameLayout,
    navCmdBundle: MainNavCmdBundle
) : ToolbarBase(R.layout.toolbar_sport, activity, containerView, navCmdBundle) {

    val title: SportTitle = containerView.findViewById(R.id.sport_title)
    val backButton: View = containerView.findViewById(R.id.back_btn)

    init {
        val menuSpacer: View? = containerView.findViewById(R.id.bottom_menu_spacer)
        ToolbarHelper.applyToolbarConfig(false, activity, menuSpacer, navCmdBundle)
    }
}
