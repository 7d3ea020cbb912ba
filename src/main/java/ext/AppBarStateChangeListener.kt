package ext

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Reports the app bar's state each time it changes: EXPANDED at offset 0, COLLAPSED once the whole
 * scroll range is used, IDLE in between.
 */
class AppBarStateChangeListener(
    private val onStateChanged: (AppBarState) -> Unit
) : AppBarLayout.OnOffsetChangedListener {

    private var currentState = AppBarState.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> AppBarState.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> AppBarState.COLLAPSED
            else -> AppBarState.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(state)
        }
    }
}
