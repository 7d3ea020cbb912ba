/*
 * Fetches one championship's matches through the repository and turns each raw row into a `Match`
 * inside a `MatchWrapper`. One `Sport` and one `Championship` are built up front and shared by
 * every match and by the returned `ChampionshipMatches`. The constructor's `live` flag sets the
 * match type and how the status field is read. The config flag `useLiveName` decides whether live
 * or line text feeds the championship's line name and each match's fourth info part.
 */
package api.impl

import app.duration.toMillisOffset
import app.flags.parseBoolean
import app.match.MatchInfoParser
import app.request.EventFilterRequest
import app.timestamp.toMatchStatus
import app.util.unwrap
import com.work.api.model.Championship
import com.work.api.model.ChampionshipMatches
import com.work.api.model.Match
import com.work.api.model.MatchStatus
import com.work.api.model.MatchType
import com.work.api.model.MatchWrapper
import com.work.api.model.Sport

class ChampionshipMatchesBuilder(
    private val api: MatchApiImpl,
    private val live: Boolean
) {

    suspend operator fun invoke(
        receiver: EventFilterRequest,
        query: String
    ): ChampionshipMatches {
        val result = api.repository
            .fetchMatches(receiver, query)
            .unwrap()

        val shift = receiver.timeShift
        val useLiveName = api.config.useLiveName

        val matches = ArrayList<MatchWrapper>()

        val sport = Sport(
            id = result.sportId ?: 0,
            name = result.sportName ?: "",
            null
        )

        // The id is parsed from `timeText`, then from `fallbackTimeText`, then set to 0. For
        // example, `timeText` "x" with fallback "17" gives 17, and two unparsable values give 0L.
        val champId = result.timeText
            ?.toLongOrNull()
            ?: result.fallbackTimeText?.toLongOrNull()
            ?: 0L

        val champName = result.championshipName ?: ""

        // A blank live name falls back to the line name, a missing one does not
        val lineName = if (useLiveName) {
            result.liveName?.ifBlank { result.lineName }
        } else {
            result.lineName
        } ?: ""

        val championship = Championship(champId, champName, lineName, null)

        result.matches?.forEach { m ->
            val matchId = m.matchId ?: 0L

            // The row's time text is turned into epoch millis with the request's time shift
            // applied by `toMillisOffset`.
            val ts = shift.toMillisOffset(m.timeText)

            val name = m.name ?: ""

            val type = if (live) MatchType.LIVE else MatchType.LINE

            // For live matches, a non-numeric status becomes null before `toMatchStatus`. For line
            // matches, only a status that parses to exactly 0 is `NORMAL`, so "1", "abc" or a
            // missing value all give `SUSPENDED`.
            val status = if (live) {
                m.liveStatus?.toIntOrNull().toMatchStatus()
            } else {
                if (m.lineStatus?.toIntOrNull() == 0) {
                    MatchStatus.NORMAL
                } else {
                    MatchStatus.SUSPENDED
                }
            }

            val team1 = m.home ?: ""
            val team2 = m.away ?: ""

            // The fourth part follows the same blank-versus-missing rule as the championship line
            // name, applied to the match's own live and line info.
            val info = MatchInfoParser.parseMatchInfo(
                parts = listOf(
                    m.info1,
                    m.info2,
                    m.info3,
                    if (useLiveName) m.liveInfo?.ifBlank { m.lineInfo } else m.lineInfo
                ),
                isLive = live
            )

            val betRadarId = m.betRadarId
            val eventCenterUfc = m.eventCenterUfc.parseBoolean()
            // The map always carries `has_event_center_ufc`. `bet_radar_id` is added only when the
            // row has one, so readers must handle the key being absent.
            val extra = HashMap<String, java.io.Serializable>()
            if (betRadarId != null) {
                extra["bet_radar_id"] = betRadarId
            }
            extra["has_event_center_ufc"] = eventCenterUfc

            matches.add(
                MatchWrapper(
                    Match(
                        id = matchId,
                        date = ts,
                        name = name,
                        type = type,
                        sport = sport,
                        isTop = false,
                        status = status,
                        team1Name = team1,
                        team2Name = team2,
                        matchInfo = info,
                        championship = championship,
                        additionalProperties = extra
                    )
                )
            )
        }

        return ChampionshipMatches(
            sport = sport,
            matches = matches,
            championship = championship
        )
    }
}
