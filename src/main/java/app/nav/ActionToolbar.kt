/*
 * Toolbar for the toolbar_action layout that exposes its optional content view. At construction it
 * applies the bundle's toolbar settings through ToolbarHelper, with the bottom_menu_spacer view as
 * the menu spacer.
 */
package app.nav

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.toolbar.ToolbarBase
import com.work.app.R
import com.work.app.model.MainNavCmdBundle

internal class ActionToolbar(
    activity: FragmentActivity,
    containerView: FrameLayout,
    navCmdBundle: MainNavCmdBundle
) : ToolbarBase(R.layout.toolbar_action, activity, containerView, navCmdBundle) {

    val content: View? = containerView.findViewById(R.id.content)

    init {
        val menuSpacer: View? = containerView.findViewById(R.id.bottom_menu_spacer)
        ToolbarHelper.applyToolbarConfig(false, activity, menuSpacer, navCmdBundle)
    }
}
