/*
 * Toolbar whose layout is chosen by the caller. It adds nothing to ToolbarBase and, unlike the
 * other toolbars in this package, does not call ToolbarHelper itself.
 */
package app.nav

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import app.toolbar.ToolbarBase
import com.work.app.model.MainNavCmdBundle

internal class PlainToolbar(
    @LayoutRes layoutId: Int,
    activity: FragmentActivity,
    containerView: ViewGroup,
    navCmdBundle: MainNavCmdBundle
) : ToolbarBase(layoutId, activity, containerView, navCmdBundle)
