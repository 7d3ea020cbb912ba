/*
 * Loads finished results for a date and flattens each championship group into individual matches.
 * All matches get the caller's sport, the RESULTS type and FINISHED status, and their start time
 * is shifted by the request's timeShift.
 */
package api.impl

import app.duration.DurationParser
import app.request.DateRequest
import app.result.getOrDefault
import com.work.api.model.BallOwner
import com.work.api.model.Championship
import com.work.api.model.Match
import com.work.api.model.MatchInfo
import com.work.api.model.MatchStatus
import com.work.api.model.MatchType
import com.work.api.model.Sport

internal
suspend fun MatchApiImpl.getResultsByDateContinuation(
    request: DateRequest,
    sportKey: String,
    sport: Sport
): List<Match> {
    val result = repository.fetchResults(request, sportKey)
    val items = result.getOrDefault(emptyList())
    val offset = request.timeShift
    // A group whose events list is null contributes no matches.
    return items.flatMap { dto ->
        val events = dto.events
        events?.map { inner ->
            var champName = dto.championshipName ?: ""
            // Strips the sport name used as a prefix, ignoring case: sport "Tennis" and "tennis.
            // Open" give "Open". replace removes every such occurrence, not only the leading one.
            if (sport.name.isBlank().not() && champName.startsWith("${sport.name}.", true)) {
                champName = champName.replace("${sport.name}.", "", true).trim()
            }

            val id = inner.id ?: 0L
            // The start time is derived from the request's time shift and the event's raw start
            // value.
            val startAt = DurationParser.toMillisOffset(offset, inner.startTime)
            val matchType = MatchType.RESULTS
            val status = MatchStatus.FINISHED

            val firstTeamName = inner.firstTeam ?: ""
            val secondTeamName = inner.secondTeam ?: ""
            val scoreText = inner.result?.score ?: ""

            val date = MatchInfo(
                "",
                null,
                scoreText,
                BallOwner.UNKNOWN
            )

            // Only the name is known here, so the championship id is always 0.
            val championship = Championship(0L, champName, "", null)

            Match(
                id,
                startAt,
                inner.name ?: "",
                matchType,
                sport,
                false,
                status,
                firstTeamName,
                secondTeamName,
                date,
                championship,
                emptyMap()
            )
        }.orEmpty()
    }
}
