/*
 * Fetches live matches for the sport fixed at construction and converts them with that sport id as
 * the default. A `pending` flag on the shared `api` lets only its first call pass `firstLoadParam`
 * to `fetchSliceWithMetrics`; later calls pass null.
 */
package api.impl

import app.match.toLiveMatches
import app.request.LiveSportRequest
import app.util.unwrapOr
import com.work.api.model.LiveMatches

class LiveMatchesBySportBuilder(
    private val api: MatchApiImpl,
    private val sportId: Int
) {

    suspend operator fun invoke(
        receiver: LiveSportRequest,
        query: String
    ): LiveMatches {
        // Only the first request carries the initial parameter
        val featured = if (!api.pending) {
            // The flag is set before the fetch, so a failed first fetch does not cause the
            // parameter to be sent again.
            api.pending = true
            api.config.firstLoadParam
        } else {
            null
        }

        val slice = api.repository
            .fetchSliceWithMetrics(receiver, query, featured)
            .unwrapOr(emptyList())

        return slice.toLiveMatches(
            defaultSportId = sportId,
            gmt = receiver.timeShift,
            fetchPrimaryScoreInfo = api.config.useLiveName
        )
    }
}
