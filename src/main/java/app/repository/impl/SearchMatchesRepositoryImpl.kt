/*
 * Runs match searches and keeps the list of recent search queries. The recent list starts from the
 * queries held in SearchQueriesStorage, and clearSearch empties both the flow and that storage.
 * searchMatches sends an unauthenticated search and then drops results whose sport is disabled in
 * the current settings.
 */
package app.repository.impl

import app.config.SettingsRepository
import app.filter2.SearchMatchesRepository
import api.impl.MultiTargetLambda
import api.impl.SearchMatchesContinuation
import app.request.SearchRequest
import app.settings2.SearchQueriesStorage
import app.ui.selectorModel.SelectorModel
import com.work.api.model.MatchWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class SearchMatchesRepositoryImpl(
    private val searchRepository: SelectorModel,
    val matchesFlow: SearchQueriesStorage,
    private val settingsProvider: SettingsRepository,
) : SearchMatchesRepository {

    val _searchResults = MutableStateFlow<List<String>>(matchesFlow.loadQueries())
    val recentSearches: Flow<List<String>> = _searchResults

    override fun clearSearch() {
        // The flow is cleared before the storage, so collectors see an empty list even if clearing
        // the storage fails.
        _searchResults.value = emptyList()
        matchesFlow.clearQueries()
    }

    suspend fun searchMatches(query: String): List<MatchWrapper> {
        val api = searchRepository.state.load().getStoriesApi()

        val results = api.makeRequestNotAuth({ MultiTargetLambda(query, 0, api).invoke(it) as SearchRequest }, SearchMatchesContinuation(api)::invoke)

        // Settings are read once for each search, so a change made while the request is running
        // applies only from the next search onward.
        val settings = settingsProvider.infoSettings.value

        val disabledSportsIds = settings.disabledSportIds

        // For example, with disabledSportIds containing 3, every wrapper whose match has sport id
        // 3 is dropped.
        return results.filter { match -> match.match.sport.id !in disabledSportsIds }
    }
}
