/*
 * Fetches the full sports list, sorts it with ScoreComparator and maps each item to a Sport,
 * passing an empty list as the unwrap default.
 */
package api.impl

import app.match.ScoreComparator
import app.request.PlatformLangRequest
import app.response.SportItem
import app.util.unwrap
import com.work.api.model.Sport

internal class GetAllSportsContinuation(private val api: SportsApiImpl) {
    suspend operator fun invoke(request: PlatformLangRequest, token: String): List<Sport> {
        val response = api.repository.fetchSportsList(request, token)
        val allSports = response.unwrap(emptyList<SportItem>())
        return allSports
            .sortedWith(ScoreComparator<SportItem>())
            .map {
                // A missing id becomes 0 and a missing name an empty string; the third Sport
                // argument is always null.
                Sport(it.id() ?: 0, it.name() ?: "", null)
            }
    }
}
