/*
 * Base for commands that act on a BaseActivity. Both entry points resolve the host activity and
 * hand it, with the arguments, to the subclass's execute. A helper measures where the visible
 * toolbar ends on screen.
 */
package com.work.app.model.navCmd

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.ui.base.BaseActivity
import app.ui.base.BaseBindingFragment
import com.work.app.R

abstract class PopupWindowNavCmd : AbstractNavCmd() {

    final override fun executeWithActivity(activity: Activity?, args: Args): Any {
        // A null or non-BaseActivity host returns false and never reaches execute.
        val mainActivity = activity as? BaseActivity ?: return false

        execute(args, mainActivity)

        return true
    }

    final override fun executeWithFragment(fragment: Fragment?, args: Args): Any {
        return executeWithActivity(fragment?.activity, args)
    }

    abstract fun execute(args: Args, baseActivity: BaseActivity)

    fun getCurrentToolbarHeight(baseActivity: BaseActivity): Int {
        val toolbarHeight = (getCurrentFragment(baseActivity) as? BaseBindingFragment<*>)
            ?.binding
            ?.root
            ?.findViewById<View>(R.id.toolbar)
            ?.takeIf { it.isVisible }
            ?.let { toolbar ->
                val location = IntArray(2)
                toolbar.getLocationOnScreen(location)
                val y = location[1]
                // Gives the toolbar's bottom edge in screen pixels; a top at 60 with height 56
                // gives 116. A missing or hidden toolbar gives 0.
                y + toolbar.height
            } ?: 0

        return toolbarHeight
    }
}
