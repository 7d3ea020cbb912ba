/*
 * Serves the main matches filter through BaseFilterViewModel, starting from
 * MainMatchesFilter(false, null, TimeFilter.ALL), as a MainMatchesFilterHolder.
 */
package app.repository.impl

import app.filter.BaseFilterViewModel
import app.filter2.MainMatchesFilterHolder
import com.work.app.model.MainMatchesFilter
import com.work.app.model.TimeFilter

class MainMatchesViewModel :
    BaseFilterViewModel<MainMatchesFilter>(MainMatchesFilter(false, null, TimeFilter.ALL)), MainMatchesFilterHolder
