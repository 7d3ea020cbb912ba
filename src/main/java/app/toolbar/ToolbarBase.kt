package app.toolbar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.work.app.model.MainNavCmdBundle

/**
 * A screen's top bar: the layout replaces whatever the container held, so subclasses find their
 * views in [containerView] once this constructor has run.
 */
open class ToolbarBase(
    @LayoutRes val layoutId: Int,
    val activity: FragmentActivity,
    val containerView: ViewGroup,
    val navCmdBundle: MainNavCmdBundle,
) {

    init {
        containerView.removeAllViews()
        LayoutInflater.from(activity).inflate(layoutId, containerView, true)
    }

    /**
     * Back from the toolbar goes to the activity's back dispatcher; toolbars with their own back
     * state override this.
     */
    open fun onBackPressed() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
