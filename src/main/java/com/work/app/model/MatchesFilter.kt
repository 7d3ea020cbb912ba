/*
 * Matches filter where only withStatistics counts: hasAnyFilters mirrors it, and
 * toAllEnabledModels returns one Statistics event when it is set, otherwise an empty list.
 */
package com.work.app.model

import java.io.Serializable

data class MatchesFilter(
    val withStatistics: Boolean,
) : FilterModel, Serializable {

    // WARN: update after adding not-nullable filter!

    override fun hasAnyFilters(): Boolean {
        return withStatistics
    }

    override fun toAllEnabledModels(): List<FilterEventModel> {
        val filterEventModels = ArrayList<FilterEventModel>()
        if (withStatistics) filterEventModels.add(FilterEventModel.Statistics(withStatistics))
        return filterEventModels
    }
}
