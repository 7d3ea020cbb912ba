package api.impl

import app.match.toLiveMatches
import app.request.LiveSportRequest
import app.util.unwrapOr

class LiveMatchesBySportBuilder(
    private val api: MatchApiImpl,
    private val sportId: Int
) {

    suspend operator fun invoke(
        receiver: LiveSportRequest,
        query: String
    ): List<LiveMatch> {
        // Only the first request carries the initial parameter
        val featured = if (!api.pending) {
            // The flag is set before the fetch runs, so a failed first request still uses up
            // firstLoadParam; every later call passes null.
            api.pending = true
            api.config.firstLoadParam
        } else {
            null
        }

        val slice = api.repository
            .fetchSliceWithMetrics(receiver, query, featured)
            .unwrapOr(emptyList())

        return slice.toLiveMatches(
            sportId = sportId,
            shift = receiver.timeShift,
            useLiveName = api.config.useLiveName
        )
    }
}
