package app.bottomappbar

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.work.app.model.navCmd.NavCmd
import com.work.app.ui.mainFlow.MainActivity

/**
 * One tab of the bottom app bar: tapping its frame runs the tab's command on the activity. kind,
 * icon, label and indicator are the views ToolbarHelper marks selected; selected starts false.
 */
class NavTab(
    val holder: FrameLayout,
    val navCmd: NavCmd,
    val activity: MainActivity,
    type: NavTabType,
    extra: View?,
    drawable: AppCompatImageView,
    titleTextView: AppCompatTextView
) {
    enum class NavTabType { MAIN, LIVE, LINE, HISTORY, MENU }

    val kind: NavTabType = type
    val icon: AppCompatImageView = drawable
    val label: AppCompatTextView = titleTextView
    val indicator: View? = extra
    var selected = false

    init {
        holder.setOnClickListener { navCmd.execute(activity) }
    }
}
