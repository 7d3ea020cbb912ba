/*
 * Fetches a slice of live matches for the request and converts it with no default sport id, using
 * the request's time shift and passing `useLiveName` as `fetchPrimaryScoreInfo`. `emptyList()` is
 * given as the `unwrapOr` fallback.
 */
package api.impl

import app.match.toLiveMatches
import app.request.LiveTimeShiftRequest
import app.util.unwrapOr
import com.work.api.model.LiveMatches

class LiveMatchesBuilder(
    private val api: MatchApiImpl
) {

    suspend operator fun invoke(
        receiver: LiveTimeShiftRequest,
        query: String
    ): LiveMatches {
        val slice = api.repository
            .fetchSlice(receiver, query)
            .unwrapOr(emptyList())

        return slice.toLiveMatches(
            defaultSportId = null,
            gmt = receiver.timeShift,
            fetchPrimaryScoreInfo = api.config.useLiveName
        )
    }
}
