/*
 * Filter view model whose initial MatchesFilter state is built with false.
 */
package app.repository.impl

import app.filter.BaseFilterViewModel
import com.work.app.model.MatchesFilter

class DefaultMatchesFilter : BaseFilterViewModel<MatchesFilter>(
    MatchesFilter(false)
)
