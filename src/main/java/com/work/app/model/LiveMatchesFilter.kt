/*
 * Filter state for live matches that holds just the statistics toggle.
 */
package com.work.app.model

import java.io.Serializable

data class LiveMatchesFilter(
	val withStatistics: Boolean
) : FilterModel, Serializable {

	override fun hasAnyFilters(): Boolean = withStatistics

	/**
	 * Returns one enabled Statistics event when the toggle is on, otherwise an empty list.
	 */
	override fun toAllEnabledModels(): List<FilterEventModel> {
		val list = mutableListOf<FilterEventModel>()
		if (withStatistics)
			list.add(FilterEventModel.Statistics(true))
		return list
	}
}
