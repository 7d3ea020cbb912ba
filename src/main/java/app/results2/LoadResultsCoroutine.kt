package app.results2

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the results of the given date again; with showLoading false the current list stays on
 * screen while the fetch runs, as on a swipe to refresh.
 */
class LoadResultsCoroutine(
    private val showLoading: Boolean,
    private val viewModel: ResultsMatchesViewModel,
    private val date: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadResults(date, showLoading)
    }
}
