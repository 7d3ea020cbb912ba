package app.search

import com.work.app.ui.searchMatchesFlow.SearchMatchesFragment
import com.work.app.uiCore.widget.SearchView2

/**
 * Forwards search-box text to the fragment's view model, trimming it and rerunning searchMatches
 * only when the trimmed text differs, so whitespace-only edits don't restart a search.
 */
internal class SearchQueryListener(val fragment: SearchMatchesFragment) : SearchView2.QueryListener {

    override fun onQueryChanged(query: String) {
        fragment.searchViewModel.apply {
            val trimmed = query.trim()
            if (this.query != trimmed) {
                this.query = trimmed
                searchMatches()
            }
        }
    }
}
