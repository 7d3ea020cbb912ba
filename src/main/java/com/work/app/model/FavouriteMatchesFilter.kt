/*
 * Favourite-match filter settings that report which of them are active.
 */
package com.work.app.model

import java.io.Serializable

data class FavouriteMatchesFilter(
    val withLive: Boolean,
    val withTimeFilter: TimeFilter,
    val withUncompleted: Boolean,
): FilterModel, Serializable {

    override fun hasAnyFilters(): Boolean {
        return withLive || withTimeFilter != TimeFilter.ALL || withUncompleted
    }

    /**
     * Adds one model per active setting, in live, time, uncompleted order; TimeFilter.ALL adds
     * none, so with no active setting the list is empty.
     */
    override fun toAllEnabledModels(): List<FilterEventModel> = buildList {
        if (withLive) add(FilterEventModel.Live(enabled = true))
        if (withTimeFilter != TimeFilter.ALL) add(FilterEventModel.TimeEnabled(withTimeFilter))
        if (withUncompleted) add(FilterEventModel.Uncompleted(enabled = true))
    }
}
