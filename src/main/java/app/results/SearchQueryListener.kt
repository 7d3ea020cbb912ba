/*
 * Pushes every search text change straight into the query state of the view model's
 * sportRepository.
 */
package app.results

import com.work.app.ui.resultsFlow.ResultsFragment
import com.work.app.uiCore.widget.SearchView2

internal class SearchQueryListener(
    val fragment: ResultsFragment
) : SearchView2.QueryListener {
    override fun onQueryChanged(query: String) {
        fragment.viewModel.sportRepository.query.value = query
    }
}
