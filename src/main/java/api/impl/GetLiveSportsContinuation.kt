/*
 * The body is identical to GetLineSportsContinuation: fetch sports for a TimeRequest, unwrap with
 * an empty-list default and convert with toSports.
 */
package api.impl

import app.mapper.toSports
import app.request.TimeRequest
import app.response.SportItem
import app.util.unwrap
import com.work.api.model.Sport

internal class GetLiveSportsContinuation(private val api: SportsApiImpl) {
    suspend operator fun invoke(request: TimeRequest, token: String): List<Sport> {
        val response = api.repository.fetchSports(request, token)
        val allSports = response.unwrap(emptyList<SportItem>())
        return allSports.toSports()
    }
}
