package app.repository.impl

import api.impl.ChampionshipMatchesBuilder
import com.work.api.model.ChampionshipMatches
import com.work.app.model.TalleNixParameters
import com.work.app.model.TimeFilter
import com.work.networkext.exceptions.BaseNetworkException

class LoadTalleNixAsyncJob(
    private val repository: TalleNixRepositoryImpl,
    private val entry: TalleNixParameters.Entry,
    private val filter: TimeFilter
) {
    suspend fun load(): ChampionshipMatches {
        // Live and non-live results are kept in separate caches, keyed by championship id.
        val cache = when (entry.isLive) {
            true -> repository.liveTalleNixCache
            false -> repository.talleNixCache
        }
        return try {
            val championshipId = entry.championship.id
            // A cache hit returns without any network request.
            cache[championshipId] ?: run {
                val api = repository
                    .service
                    .state
                    .load()
                    .getStoriesApi()
                val isLive = entry.isLive
                val sportId = entry.sport.id
                // Offset hours are only sent for non-live matches
                val hourOfLast = if (entry.isLive) null else filter.calculateOffsetHours()
                api
                    .makeRequestNotAuth(
                        request = {
                            when (isLive) {
                                true -> getChampionshipLiveApi(
                                    sportId = sportId,
                                    championshipId = championshipId
                                )

                                false -> getChampionshipsSportsApi(
                                    hourOfLast = hourOfLast,
                                    sportId = sportId,
                                    championshipId = championshipId
                                )
                            }
                        },
                        transform = ChampionshipMatchesBuilder(api, isLive)
                    )
                    .also { cache.set(it) }
            }
        } catch (error: BaseNetworkException) {
            when (error.code) {
                // A 404 means the championship has no matches. The empty result is cached so later
                // loads skip the request. Other codes are rethrown and nothing is cached.
                404 ->
                    repository
                        .mapper
                        .emptyMatches(entry)
                        .also {
                            cache.set(it)
                        }

                else -> throw error
            }
        }
    }
}
