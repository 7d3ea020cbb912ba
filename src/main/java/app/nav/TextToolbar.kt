/*
 * Toolbar for the toolbar_text layout that shows a TextWrapper title and keeps an optional
 * BaseWebFragment as presenter. At construction it binds the title, attaches a NavClickHandler to
 * the left button and applies toolbar settings via ToolbarHelper. The right button is only looked
 * up, with no action attached in this class.
 */
package app.nav

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.toolbar.ToolbarBase
import app.ui.base.BaseWebFragment
import app.ui.common2.ViewBinder
import app.ui.common2.ViewExt
import com.work.app.R
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.textWrapper.TextWrapper

internal class TextToolbar(
    val presenter: BaseWebFragment<*>?,
    titleTW: TextWrapper,
    activity: FragmentActivity,
    containerView: ViewGroup,
    navCmdBundle: MainNavCmdBundle,
) : ToolbarBase(R.layout.toolbar_text, activity, containerView, navCmdBundle) {


    val leftButton: View = containerView.findViewById(R.id.left_btn)

    val rightButton: View = containerView.findViewById(R.id.right_btn)

    init {
        val titleView: TextView = containerView.findViewById(R.id.title_view)
        ViewBinder.setTextWrapper(titleView, titleTW)

        leftButton
            .also { ViewExt.setOnClickAction(it, NavClickHandler(0, this)) }

        val menuSpacer: View? = containerView.findViewById(R.id.bottom_menu_spacer)
        ToolbarHelper.applyToolbarConfig(false, activity, menuSpacer, navCmdBundle)
    }
}
