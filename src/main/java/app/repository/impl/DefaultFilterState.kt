package app.repository.impl

import app.filter.BaseFilterViewModel
import app.filter2.FavouriteMatchesFilterHolder
import com.work.app.model.FavouriteMatchesFilter
import com.work.app.model.FilterResetType
import com.work.app.model.TimeFilter

/**
 * The filter starts with both flags false and TimeFilter.ALL.
 */
internal class DefaultFilterState : BaseFilterViewModel<FavouriteMatchesFilter>(
    FavouriteMatchesFilter(
        false,
        TimeFilter.ALL,
        false,
    )
), FavouriteMatchesFilterHolder {

    /**
     * Puts the starting filter back (both flags false, TimeFilter.ALL), whichever way the reset
     * was triggered.
     */
    fun reset(type: FilterResetType) {
        setFilter(FavouriteMatchesFilter(false, TimeFilter.ALL, false))
    }
}
