/*
 * Holds the state of the match list: the selected day, which starts at today, and a search query,
 * which starts empty. Both are exposed as mutable state flows.
 */
package app.repository.impl

import app.filter2.MatchesState
import util.DateUtils
import kotlinx.coroutines.flow.MutableStateFlow

internal class TimestampStateHolder : MatchesState {

    override val selectedDate = MutableStateFlow(DateUtils.today())

    /**
     * Always equal to selectedDate's current value.
     */
    override val updatedAt: Long get() = selectedDate.value

    override val query = MutableStateFlow("")
}
