/*
 * Fetches the event-center URL for a fight, throwing NoResponseFieldException("url") when the
 * field is null or blank.
 */
package api.impl

import app.request.FightRequest
import com.work.networkext.exceptions.NoResponseFieldException
import result.ResultUnwrapper

internal suspend fun GamesApiImpl.eventCenterUfcUrl(p: FightRequest, s: String): String {
    val response = service.fetchImageMt(p, s)
    val url = ResultUnwrapper.unwrapOrThrow(response).url ?: throw NoResponseFieldException("url")
    if (url.isBlank()) throw NoResponseFieldException("url")
    return url
}
