/*
 * Filters matches by live status, sport and time, reports whether any filter is active and turns
 * each active one into an event model.
 */
package com.work.app.model

import com.work.api.model.Sport
import java.io.Serializable

data class MainMatchesFilter(
    val withLive: Boolean,
    val withSport: Sport?,
    val withTimeFilter: TimeFilter
) : FilterModel, Serializable {

    override fun hasAnyFilters(): Boolean {
        return withLive || withSport != null || withTimeFilter != TimeFilter.ALL
    }

    /**
     * Entries follow the order live, sport, time; with no active filter the list is empty,
     * consistent with hasAnyFilters returning false.
     */
    override fun toAllEnabledModels(): List<FilterEventModel> {
        return mutableListOf<FilterEventModel>().apply {

            if (withLive) {
                add(FilterEventModel.Live(true))
            }

            if (withSport != null) {
                add(FilterEventModel.SportEnabled(withSport))
            }

            if (withTimeFilter != TimeFilter.ALL) {
                add(FilterEventModel.TimeEnabled(withTimeFilter))
            }
        }
    }
}
