package app.search

import androidx.lifecycle.asLiveData
import app.filter2.MatchesFilterState
import app.repository.impl.SearchMatchesRepositoryImpl
import app.repository.impl.TimeTicker
import app.search2.SearchViewModel
import app.storage.UiSettingsStorageImpl
import app.ui.base.BaseViewModel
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
    timeTicker: TimeTicker

) : BaseViewModel() {

    private var searchJob: Job? = null

    var query = ""

    var hasStartedTyping = false

    var hasSearched = false

    var lastMatches: SearchState.MatchesState? = null

    val smethodState: MutableStateFlow<SearchState> = MutableStateFlow(SearchState.NoQueryState)

    // The 0L timeout stops upstream collection as soon as the LiveData has no active observers.
    val state = StateCombineFlow(
        arrayOf<Flow<*>>(
            repository.recentSearches,
            smethodState,
            settings.matchCardTypeFlow(),
            timeTicker.tickerFlow,
            favoritesRepository.observeFavourites()
        ),
        this
    ).asLiveData(coroutineContext, 0L)

    init {
        // The query starts empty, so this first call always publishes NoQueryState.
        searchMatches()
    }

    fun searchMatches() {
        // Any running search is cancelled first, so only the newest query can publish a state.
        searchJob?.cancel(null)
        searchJob = null
        // Captured so the launched search keeps using this query even if the field changes.
        val initialQuery = query
        // Queries shorter than three characters don't start a search
        if (initialQuery.length < 3) {
            // Set once and never cleared here: "ab" marks typing started, "" leaves it unchanged.
            if (initialQuery.isNotEmpty() && !hasStartedTyping) {
                hasStartedTyping = true
            }
            smethodState.value = SearchState.NoQueryState
        } else {
            // Sticky like hasStartedTyping: once any search of three or more characters runs, it
            // stays true.
            if (!hasSearched) hasSearched = true

            searchJob = launch {
                runCatching {
                    repository.searchMatches(initialQuery)
                }.onSuccess {
                    val newMatches = SearchState.MatchesState(it)
                    lastMatches = newMatches
                    smethodState.value = newMatches
                }.onFailure {
                    // A cancelled search reports an error only when it carries a cause
                    if (it is CancellationException) {
                        it.cause?.let { cause ->
                            smethodState.value = SearchState.ErrorState(cause)
                        }
                    } else {
                        smethodState.value = SearchState.ErrorState(it)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val screen: Screen = Screen.SEARCH_MATCHES
    }

}
