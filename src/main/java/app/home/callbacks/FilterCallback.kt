package app.home.callbacks

import app.main2.FilterAction
import com.work.app.model.FilterResetType

/**
 * Receives the filter events of the main feed's filter row.
 */
interface FilterCallback {
    /** A chip was tapped: the filter it stands for is to be applied or opened. */
    fun onFilterAction(action: FilterAction)

    /** The filters were reset, in the way [type] names. */
    fun onFilterReset(type: FilterResetType)

    /** The chip's value changed, from its icon. */
    fun onFilterChange(action: FilterAction)
}
