/*
 * Defines a callback told when a filter is reset, along with the kind of reset.
 */
package app.match.listener

import com.work.app.model.FilterResetType

interface FilterResetListener {
    fun onFilterReset(type: FilterResetType)
}
