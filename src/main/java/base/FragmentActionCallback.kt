package base

import androidx.fragment.app.Fragment
import com.work.app.ui.matchFlow.MatchFragment
import com.work.app.ui.matchFlow.MatchViewModel

/**
 * The default action (NavAction id 4100) of a fragment's handle(). Kind 1 expects a MatchFragment
 * and loads its match statistics again; a fragment of another type throws ClassCastException.
 */
class FragmentActionCallback(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        ((fragment as MatchFragment).getViewModel() as MatchViewModel).wannaRefreshStatistics()
    }
}
