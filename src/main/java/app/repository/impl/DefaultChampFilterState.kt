/*
 * Provides a TalleNixFilter state starting at TimeFilter.ALL, offered as a ChampFilterHolder
 * through BaseFilterViewModel.
 */
package app.repository.impl

import app.filter2.ChampFilterHolder
import app.filter.BaseFilterViewModel
import com.work.app.model.TalleNixFilter
import com.work.app.model.TimeFilter

class DefaultChampFilterState : BaseFilterViewModel<TalleNixFilter>(
    TalleNixFilter(
        TimeFilter.ALL,
    )
),
    ChampFilterHolder
