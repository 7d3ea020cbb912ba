package app.results

import util.DateUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Maps each source value to true when it differs from today (DateUtils.today()).
 */
class NotZeroFlow(source: StateFlow<Long>) : Flow<Boolean> by source.map({ it != DateUtils.today() })
