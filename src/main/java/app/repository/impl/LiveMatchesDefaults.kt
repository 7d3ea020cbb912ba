/*
 * Filter view model whose LiveMatchesFilter starts with its flag false.
 */
package app.repository.impl

import app.filter.BaseFilterViewModel
import com.work.app.model.LiveMatchesFilter

class LiveMatchesDefaults : BaseFilterViewModel<LiveMatchesFilter>(LiveMatchesFilter(false))
