/*
 * Immutable snapshot of one screen's state. It holds an optional selected tab, a page of items
 * with a flag for whether scrolling is allowed, and two item lists, each with its own visibility
 * flag.
 */
package com.work.app.ui.favouriteMatchesFlow

import com.work.app.model.PageViewItems
import com.work.app.model.SportUIModel
import com.work.app.model.ViewItems
import com.work.app.model.textWrapper.TextWrapper

data class FavouriteMatchesViewState(
    val tab: Tab?,
    val scrollAllowed: Boolean,
    val pageViewItems: PageViewItems,
    val sportListVisible: Boolean,
    val sportListViewItems: ViewItems,
    val filterListVisible: Boolean,
    val filterListViewItems: ViewItems

) {

    /**
     * A tab pairs its display text with an optional sport model, so code that reads a tab must
     * handle a null sportUIModel.
     */
    data class Tab(val name: TextWrapper, val sportUIModel: SportUIModel?)

    companion object {

        /**
         * Starting state: no tab, no items, scrolling off, sport list shown and filter list
         * hidden.
         */
        val initialState = FavouriteMatchesViewState(
            tab = null,
            pageViewItems = PageViewItems.empty,
            scrollAllowed = false,
            sportListVisible = true,
            sportListViewItems = ViewItems.empty,
            filterListVisible = false,
            filterListViewItems = ViewItems.empty
        )

    }
}
