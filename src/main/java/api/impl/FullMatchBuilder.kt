/*
 * Fetches the stakes payload for one event and builds a `FullMatch` pairing a `MatchFactory` match
 * (`match`) with a base match (`baseMatch`). When the payload holds a detail match block whose id
 * is missing or differs from the parsed timestamp, the base match is rebuilt from that block: team
 * names, display name, status, info, championship name and extra properties. Otherwise both fields
 * hold the same factory-built object. Finally the factory match's championship and sport ids are
 * checked, and a `BrokenMatchException` is thrown for the two placeholder combinations.
 */
package api.impl

import app.flags.parseBoolean
import app.match.MatchInfoParser
import app.match.MatchFactory
import app.request.EventDetailRequest
import app.text.StringConcat
import app.timestamp.toMatchStatus
import app.util.unwrap
import com.work.api.exception.BrokenMatchException
import com.work.api.model.FullMatch
import com.work.api.model.Match
import com.work.api.model.MatchStatus
import com.work.api.model.MatchType
import com.work.api.model.Sport

class FullMatchBuilder(
    private val api: MatchApiImpl,
    private val live: Boolean
) {

    suspend operator fun invoke(
        receiver: EventDetailRequest,
        query: String
    ): FullMatch {
        val payload = api.repository
            .fetchStakes(receiver, query)
            .unwrap()

        val shift = receiver.timeShift
        val useLiveName = api.config.useLiveName

        val sport = Sport(
            id = payload.sportId?.toIntOrNull() ?: 0,
            name = payload.sportName ?: "",
            null
        )

        // This value is passed to the factory as `callbackId` and is also compared against the
        // detail match id below.
        val timestamp = payload.timeText?.toLongOrNull() ?: 0L

        val type = if (live) MatchType.LIVE else MatchType.LINE

        val matchData = payload.details?.match

        // Detail id 55 with timestamp 0 takes this branch, as does a null detail id. Detail id 0
        // with a missing `timeText` (timestamp 0) falls to the else branch.
        val match = if (matchData != null && (matchData.matchId == null || matchData.matchId != timestamp)) {

            val rest = MatchFactory.toMatch(
                payload,
                sport = sport,
                callbackId = timestamp,
                offset = shift,
                queryType = type,
                frenchFlag = useLiveName
            )

            val team1 = matchData.homeName ?: ""
            val team2 = matchData.awayName ?: ""

            // If one team name is blank, the other is used alone; "A" and "B" give "A - B". When
            // both are blank, the result is the blank `team2`.
            val name = if (team1.isBlank()) {
                team2
            } else if (team2.isBlank()) {
                team1
            } else {
                StringConcat.build(team1, " - ", team2)
            }

            Match(
                id = matchData.matchId ?: 0L,
                date = rest.date,
                name = name,
                type = type,
                sport = sport,
                isTop = false,
                status = if (live) {
                    matchData.statusCode?.toIntOrNull().toMatchStatus()
                } else {
                    // Line status here depends on `parseBoolean` of the status code, not on a
                    // numeric comparison.
                    if (matchData.statusCode.parseBoolean()) MatchStatus.NORMAL else MatchStatus.SUSPENDED
                },
                team1Name = team1,
                team2Name = team2,
                matchInfo = MatchInfoParser.parseMatchInfo(
                    listOf(
                        matchData.infoPart,
                        matchData.infoAlt,
                        if (useLiveName) payload.liveName?.ifBlank { payload.lineName } else payload.lineName
                    ),
                    live
                ),
                championship = rest.championship.copy(
                    name = matchData.championshipName ?: rest.championship.name
                ),
                additionalProperties = HashMap<String, java.io.Serializable>().apply {
                    // A bet radar id that does not parse as a Long is dropped rather than stored.
                    matchData.betRadarId?.toLongOrNull()?.let {
                        put("bet_radar_id", it)
                    }
                    put("has_event_center_ufc", matchData.eventCenterUfc.parseBoolean())
                }
            ).let {
                // `match` keeps the factory result, so consumers can compare it with the
                // detail-based `baseMatch`.
                FullMatch(
                    match = rest,
                    baseMatch = it,
                    categories = MatchFactory.toCategories(payload)
                )
            }
        } else {
            val rest = MatchFactory.toMatch(
                payload,
                sport = sport,
                callbackId = timestamp,
                offset = shift,
                queryType = type,
                frenchFlag = useLiveName
            )

            FullMatch(
                match = rest,
                baseMatch = rest,
                categories = MatchFactory.toCategories(payload)
            )
        }

        // The ids come from the factory-built match, so detail overrides on `baseMatch` never
        // affect the broken-match check.
        val champId = match.match.championship.id
        val sportId = match.match.sport.id

        // Placeholder championship and sport ids mark a broken match
        if (champId == 0L && sportId == 0) {
            throw BrokenMatchException()
        }
        // Mixed placeholders, such as championship 0 with sport 1, pass both checks.
        if (champId == 1L && sportId == 1) {
            throw BrokenMatchException()
        }

        return match
    }
}
