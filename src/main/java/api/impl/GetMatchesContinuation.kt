/*
 * Turns the repository's custom-slice response for a sport into a list of match wrappers. Each DTO
 * is classified as line, live or results, and that type decides how its title, teams, status and
 * score info are read. Missing or unparseable fields fall back to empty strings or zero rather
 * than dropping the item. The extension relies on MatchApiImpl for its repository and config.
 */
package api.impl

import app.match.MatchInfoParser
import app.match.RegexPairMatcher
import app.match.ValueDescComparator
import app.util.BoolParser
import app.request.MatchIdsRequest
import app.result.getOrDefault
import app.timestamp.toMatchStatus
import com.work.api.model.BallOwner
import com.work.api.model.Championship
import com.work.api.model.Match
import com.work.api.model.MatchInfo
import com.work.api.model.MatchStatus
import com.work.api.model.MatchType
import com.work.api.model.MatchWrapper
import com.work.api.model.Sport
import com.work.api.model.isLive

import java.util.Locale

internal
suspend fun MatchApiImpl.getMatchesContinuation(query: MatchIdsRequest, sportKey: String): List<MatchWrapper> {
    val result = repository.fetchCustomSlice(query, sportKey)
    // A failed or empty fetch yields an empty list; items are ordered by ValueDescComparator
    // before mapping, so the output keeps that order.
    val items = result.getOrDefault(emptyList()).sortedWith(ValueDescComparator())
    return items.flatMap { dto ->
        val id = dto.id ?: 0L
        val resultTeams = dto.type?.lowercase(Locale.ROOT)
        // The type is compared lowercased with Locale.ROOT, so "LIVE" and "live" match; a null or
        // unknown type is treated as RESULTS.
        val matchType = when (resultTeams) {
            "results" -> MatchType.RESULTS
            "live" -> MatchType.LIVE
            "line" -> MatchType.LINE
            else -> MatchType.RESULTS
        }

        // (match name, first team, second team)
        val ext = when (matchType) {
            MatchType.LINE -> Triple(dto.name ?: "", dto.firstTeam ?: "", dto.secondTeam ?: "")
            MatchType.RESULTS -> {
                val r = dto.resultInfo
                val firstTeam = r?.firstTeam ?: ""
                val secondTeam = r?.secondTeam ?: ""
                // Builds the title from the result teams: "A" and "B" give "A - B", and if one
                // side is blank only the other is used.
                val scoreT = if (firstTeam.isBlank()) secondTeam
                else if (secondTeam.isBlank()) firstTeam
                else "$firstTeam - $secondTeam"
                Triple(scoreT, firstTeam, secondTeam)
            }
            MatchType.LIVE -> Triple(dto.name ?: "", dto.firstTeam ?: "", dto.secondTeam ?: "")
        }

        val start = dto.startTime?.toLongOrNull() ?: 0L
        // startTime is read as seconds and scaled to milliseconds, so "1700" becomes 1700000;
        // unparseable input gives 0.
        val startAt = start * 1000L
        val sport = dto.sportId?.toIntOrNull() ?: 0
        val sports = Sport(sport, dto.sportName ?: "", null)

        val status = when (matchType) {
            // Line status comes from a boolean flag, live status from a numeric code, and results
            // are always finished.
            MatchType.LINE -> if (BoolParser.parse(dto.status)) MatchStatus.NORMAL else MatchStatus.SUSPENDED
            MatchType.LIVE -> dto.status?.toIntOrNull().toMatchStatus()
            MatchType.RESULTS -> MatchStatus.FINISHED
        }

        val date = when (matchType) {
            MatchType.LINE, MatchType.LIVE -> {
                MatchInfoParser.parseMatchInfo(
                    listOf(
                        dto.timeText, dto.periodText, dto.serveText,
                        if (config.useFallbackTeams) {
                            // With useFallbackTeams on, a blank altScoreText falls back to
                            // scoreText.
                            dto.altScoreText?.let { if (it.isBlank()) dto.scoreText else it }
                        } else dto.scoreText
                    ),
                    matchType.isLive()
                )
            }

            MatchType.RESULTS -> {
                val periods = dto.resultInfo
                // The score is first searched as a space-delimited "n:m" pair, then as a
                // parenthesised "(n:m)" pair.
                val scores = RegexPairMatcher.findGroupPair(periods?.score, "\\s\\d*:\\d*\\s")
                    ?: RegexPairMatcher.findGroupPair(periods?.score, "\\(\\d*:\\d*\\)")

                MatchInfo(
                    "",
                    scores,
                    "",
                    BallOwner.UNKNOWN
                )
            }
        }

        val betRadarId = dto.betRadarId ?: 0L
        val hasEventCenterUfc = BoolParser.parse(dto.hasEventCenterUfc)
        val extendsParams = hashMapOf<String, java.io.Serializable>(
            "bet_radar_id" to betRadarId,
            "has_event_center_ufc" to hasEventCenterUfc
        )

        // Falls back from championshipId to tournamentId, then to 0, when a value is missing or
        // not numeric.
        val champId = dto.championshipId?.toLongOrNull()
            ?: dto.tournamentId?.toLongOrNull()
            ?: 0L
        val champName = dto.championshipName ?: ""
        val championship = Championship(champId, champName, "", null)

        val isPromo = false
        val match = Match(
            id, startAt, ext.first,
            matchType, sports, isPromo, status,
            ext.second, ext.third, date, championship, extendsParams
        )
        val wrapper = MatchWrapper(match)

        // Every DTO produces exactly one wrapper, so the flatMap behaves like a map.
        listOf(wrapper)
    }
}
