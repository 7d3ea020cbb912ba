package app.repository.impl

import app.filter.BaseFilterViewModel
import app.filter2.FavouriteMatchesFilterHolder
import com.work.app.model.FavouriteMatchesFilter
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
), FavouriteMatchesFilterHolder
