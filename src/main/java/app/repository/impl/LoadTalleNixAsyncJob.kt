/*
 * Loads the matches of one championship, choosing one of two repository caches by whether the
 * entry is live. On a cache miss it requests the matches from the stories API and stores the
 * result. A 404 network error is turned into the mapper's result for the entry, which is also
 * cached. Other network errors propagate to the caller.
 */
package app.repository.impl

import api.impl.ChampionshipMatchesBuilder
import api.impl.IntegerNavLambda
import app.request.EventFilterRequest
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
        // Live entries use the initialDelay cache and other entries use the refreshDelay cache, so
        // the same championship can hold a separate value in each.
        val cache = when (entry.isLive) {
            true -> repository.initialDelay
            false -> repository.refreshDelay
        }
        return try {
            val championshipId = entry.championship.id
            // A cached value is returned at once; the network request runs only when get returns
            // null for this championship id.
            cache.get(championshipId) ?: run {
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
                        params = {
                            IntegerNavLambda(hourOfLast, isLive, sportId, championshipId, api).invoke(it) as EventFilterRequest
                        },
                        request = ChampionshipMatchesBuilder(api, isLive)::invoke
                    )
                    .also { cache.set(it) }
            }
        } catch (error: BaseNetworkException) {
            when (error.code) {
                // A 404 does not fail the load: the mapped entry stands in for the matches and is
                // cached, so later calls skip the request.
                404 ->
                    repository
                        .mapper
                        .mapEntry(entry)
                        .also {
                            cache.set(it)
                        }

                else -> throw error
            }
        }
    }
}
