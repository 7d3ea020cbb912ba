package com.work.app.model

/**
 * Every entry from toAllEnabledModels carries its own order and analyticsValue.
 */
interface FilterModel {

    /**
     * Verifies if there is any filter rule in the model
     */
    fun hasAnyFilters(): Boolean

    /**
     * List of enabled entities that can be taken as analytics events
     */
    fun toAllEnabledModels(): List<FilterEventModel>
}
