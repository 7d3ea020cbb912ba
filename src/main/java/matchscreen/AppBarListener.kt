package matchscreen

import com.google.android.material.appbar.AppBarLayout
import com.work.app.ui.matchFlow.MatchFragment
import com.work.app.ui.matchFlow.MatchViewModel
import ext.AppBarState
import ext.AppBarStateChangeListener

/**
 * Tells the match screen's view model whether the info panel shows: only while the app bar is
 * collapsed.
 */
internal class AppBarListener(
    private val fragment: MatchFragment
) : AppBarLayout.OnOffsetChangedListener by AppBarStateChangeListener({ state ->
    (fragment.getViewModel() as MatchViewModel).infoVisible.value = state == AppBarState.COLLAPSED
})
