/*
 * Toolbar for the toolbar_title layout that binds a TextWrapper title once at construction. It
 * exposes the back button without attaching a click action to it. The title view is not kept as a
 * property, so this class gives no way to change the title afterwards. Toolbar settings are
 * applied via ToolbarHelper.
 */
package app.nav

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.toolbar.ToolbarBase
import app.ui.common2.ViewBinder
import com.work.app.R
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.textWrapper.TextWrapper

internal class TitleToolbar(
    titleTW: TextWrapper,
    activity: FragmentActivity, containerView: FrameLayout,
    navCmdBundle: MainNavCmdBundle
) : ToolbarBase(R.layout.toolbar_title, activity, containerView, navCmdBundle) {


    val backButton: View = containerView.findViewById(R.id.back_btn)

    init {
        val titleView: TextView = containerView.findViewById(R.id.title_view)
        ViewBinder.setTextWrapper(titleView, titleTW)

        val menuSpacer: View? = containerView.findViewById(R.id.bottom_menu_spacer)
        ToolbarHelper.applyToolbarConfig(false, activity, menuSpacer, navCmdBundle)
    }

}
