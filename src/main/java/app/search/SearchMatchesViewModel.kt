/*
 * Drives the match search screen. Each query change calls searchMatches, which cancels the running
 * search and then either resets to NoQueryState or launches a repository search whose result or
 * error is written to searchState. state merges searchState with recent searches, card type,
 * ticker and favourites through StateCombineFlow into LiveData of list items. toggleFavourite
 * sends signed-out users to sign-in and otherwise removes or adds the match through
 * MatchesFilterState.
 */
package app.search

import androidx.lifecycle.asLiveData
import app.filter2.MatchesFilterState
import app.filter2.UserSession
import app.repository.impl.SearchMatchesRepositoryImpl
import app.repository.impl.TimeTicker
import app.search2.SearchViewModel
import app.storage.UiSettingsStorageImpl
import app.ui.base.BaseViewModel
import app.web.ResultFlags
import com.work.api.model.Match
import com.work.app.model.navCmd.AuthNavCmd
import com.work.app.model.Screen
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class SearchMatchesViewModel

(
    settings: UiSettingsStorageImpl,
    val repository: SearchMatchesRepositoryImpl,
    private val favoritesRepository: MatchesFilterState,
    val itemBuilder: SearchViewModel,
    timeTicker: TimeTicker,
    val sessionManager: UserSession

) : BaseViewModel() {

    private var searchJob: Job? = null

    // Set by SearchQueryListener to the trimmed text before it calls searchMatches.
    var query = ""

    var hasStartedTyping = false

    var hasSearched = false

    // Holds the most recent successful MatchesState; errors and short queries leave it unchanged.
    var lastMatches: SearchState.MatchesState? = null

    // Starts as NoQueryState; the init call below keeps it there because query is still empty.
    val searchState: MutableStateFlow<SearchState> = MutableStateFlow(SearchState.NoQueryState)

    // StateCombineFlow reads these five values by position, so the array order must match its
    // indices 0 to 4. With a timeout of 0, collection stops as soon as the LiveData loses its last
    // observer.
    val state = StateCombineFlow(
        arrayOf<Flow<*>>(
            repository.recentSearches,
            searchState,
            settings.matchCardTypeFlow(),
            timeTicker.tickerFlow,
            favoritesRepository.observeFavourites()
        ),
        this
    ).asLiveData(coroutineContext, 0L)

    init {
        searchMatches()
    }

    fun searchMatches() {
        // Cancelling first stops a slower earlier search from overwriting the state of a newer
        // query.
        searchJob?.cancel(null)
        searchJob = null
        // The query is captured here so the launched search uses the text from this call, even if
        // query changes later.
        val initialQuery = query
        // Queries shorter than three characters don't start a search
        if (initialQuery.length < 3) {
            // For example, "ab" shows NoQueryState and marks typing as started, while "abc"
            // launches a search.
            if (initialQuery.isNotEmpty() && !hasStartedTyping) {
                hasStartedTyping = true
            }
            searchState.value = SearchState.NoQueryState
        } else {
            if (!hasSearched) hasSearched = true

            searchJob = launch {
                runCatching {
                    repository.searchMatches(initialQuery)
                }.onSuccess {
                    val newMatches = SearchState.MatchesState(it)
                    lastMatches = newMatches
                    searchState.value = newMatches
                }.onFailure {
                    // A cancelled search reports an error only when it carries a cause
                    if (it is CancellationException) {
                        // A search cancelled by the next searchMatches call normally has no cause,
                        // so the state is left to the newer query.
                        it.cause?.let { cause ->
                            searchState.value = SearchState.ErrorState(cause)
                        }
                    } else {
                        searchState.value = SearchState.ErrorState(it)
                    }
                }
            }
        }
    }

    /**
     * A result's star, as on the main feed: signed out opens sign-in and leaves the favourites; signed in removes a
     * favourite match or adds another.
     */
    fun toggleFavourite(match: Match): ResultFlags = when {
        sessionManager.user == null -> ResultFlags.ResultNothing.also { navigate(AuthNavCmd()) }
        // Membership is checked against the current value of the favourites flow.
        match.id in favoritesRepository.observeFavourites().value -> ResultFlags.ResultDeleted.also { favoritesRepository.setRange(match.id, 300L) }
        else -> ResultFlags.ResultAdded.also { favoritesRepository.setSelection(match.id, 300L) }
    }

    companion object {
        @JvmField
        val screen: Screen = Screen.SEARCH_MATCHES
    }

}
