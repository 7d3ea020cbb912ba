/*
 * Immutable snapshot of what the live screen shows: its pages, its toolbar items and whether a
 * sport is selected.
 */
package live

import com.work.app.model.PageViewItems
import com.work.app.model.ViewItems

internal class LiveViewState(
    val hasSelection: Boolean,
    val pageViewItems: PageViewItems,
    val toolbarViewItems: ViewItems
) {

    companion object {

        val EMPTY = LiveViewState(
            hasSelection = false,
            pageViewItems = PageViewItems.empty,
            toolbarViewItems = ViewItems.empty
        )
    }
}
