package app.ui.lineflow

import android.view.View
import com.work.app.model.navCmd.SearchMatchesNavCmd
import com.work.app.ui.liveFlow.LiveFragment
import live.LiveViewModel

/**
 * Toolbar click of a matches screen: opens the match search for that screen without the opening
 * animation, as the line toolbar does. Kind 2 is the live screen, the only one that uses it.
 */
internal class ClickRunnable(val kind: Int, private val target: Any) : (View) -> Unit {
    override fun invoke(view: View) {
        (target as LiveFragment).getViewModel().navigate(SearchMatchesNavCmd(LiveViewModel.SCREEN, true, true))
    }
}
