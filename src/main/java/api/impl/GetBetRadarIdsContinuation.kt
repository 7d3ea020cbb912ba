/*
 * Requests timeline ids for the API's locale and the live flag fixed at construction, returning an
 * empty list when the response has no ids.
 */
package api.impl

import app.request.LivePlatformRequest

internal class GetBetRadarIdsContinuation(
    private val api: TimelineApiImpl,
    private val live: Boolean
) {
    suspend operator fun invoke(token: String): List<Long> {
        val request = LivePlatformRequest(api.locale, live)
        val response = api.repository.fetchTimelineIds(request, token)
        return response.ids() ?: emptyList()
    }
}
