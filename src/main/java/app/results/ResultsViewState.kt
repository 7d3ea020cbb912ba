/*
 * Immutable snapshot of the results screen; EMPTY has no selection, no pages and no toolbar items.
 */
package app.results

import com.work.app.model.PageViewItems
import com.work.app.model.ViewItems

class ResultsViewState(
    val hasSelection: Boolean,
    val pageViewItems: PageViewItems,
    val toolbarViewItems: ViewItems
) {
    companion object {
        val EMPTY = ResultsViewState(false, PageViewItems.empty, ViewItems.empty)
    }
}
