/*
 * Toolbar for the toolbar_score layout. At construction it looks up the background, team name,
 * info, score, status and time views once and keeps them as properties for other code to fill in.
 * It also keeps two pixel sizes from dimension resources and a SpacingProvider. Construction ends
 * by applying the bundle's toolbar settings through ToolbarHelper.
 */
package app.nav

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.factory.SpacingProvider
import app.toolbar.ToolbarBase
import com.work.app.R
import com.work.app.model.MainNavCmdBundle

internal class ScoreToolbar(
    activity: FragmentActivity,
    containerView: FrameLayout,
    navCmdBundle: MainNavCmdBundle
) : ToolbarBase(R.layout.toolbar_score, activity, containerView, navCmdBundle) {

    val background: View = containerView.findViewById(R.id.background)
    val teamNameView: TextView = containerView.findViewById(R.id.team_view)
    /**
     * Despite its name, this holds the bottom_menu_spacer view, and it is the spacer handed to
     * ToolbarHelper below. It is nullable because findViewById returns null when the layout lacks
     * that id.
     */
    val logoView: View? = containerView.findViewById(R.id.bottom_menu_spacer)
    val infoView: View = containerView.findViewById(R.id.info_view)

    val firstScoreView: TextView = containerView.findViewById(R.id.first_score)
    val secondScoreView: TextView = containerView.findViewById(R.id.second_score)
    val statusView: TextView = containerView.findViewById(R.id.status_view)
    val timeView: TextView = containerView.findViewById(R.id.time_view)


    val iconSize = activity.resources.getDimensionPixelSize(R.dimen.toolbar_icon_size)
    val iconPadding =
        activity.resources.getDimensionPixelSize(R.dimen.match_score_toolbar_team_padding)
    val resourceHelper = SpacingProvider(activity)


    /**
     * Both flags start false on each new instance, and nothing in this class changes them.
     */
    var scoreVisible = false

    var highlighted = false

    init {
        ToolbarHelper.applyToolbarConfig(false, activity, logoView, navCmdBundle)
    }

}
