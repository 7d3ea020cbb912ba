/*
 * A TalleNix filter with only a time filter, where TimeFilter.ALL means no filtering.
 */
package com.work.app.model

import java.io.Serializable

data class TalleNixFilter constructor(val withTimeFilter: TimeFilter) : FilterModel, Serializable {
    override fun hasAnyFilters(): Boolean = withTimeFilter != TimeFilter.ALL
    /**
     * Returns an empty list for ALL; otherwise it returns one TimeEnabled entry.
     */
    override fun toAllEnabledModels(): List<FilterEventModel> = ArrayList<FilterEventModel>().also {
        if (withTimeFilter != TimeFilter.ALL) it += FilterEventModel.TimeEnabled(withTimeFilter)
    }
}
