package app.filter2

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The selected date and the text query are separate streams; updatedAt returns a plain Long.
 */
interface MatchesState {
    val selectedDate: MutableStateFlow<Long>
    val query: MutableStateFlow<String>
    val updatedAt: Long
}
