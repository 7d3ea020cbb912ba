package app.bottomappbar

import com.google.android.material.bottomappbar.BottomAppBar

/**
 * Holds the tab list together with its BottomAppBar; both references are read-only.
 */
class BottomBarHolder(
    val fragments: List<NavTab>,
    val bottomAppBar: BottomAppBar
) {
    /**
     * Slides the bar down out of view, the way its scroll behaviour hides it.
     */
    fun domHide() {
        bottomAppBar.behavior.slideDown(bottomAppBar)
    }
}
