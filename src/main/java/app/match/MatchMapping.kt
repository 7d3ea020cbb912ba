/*
 * Turns grouped live-event DTOs into a LiveMatches result. Every entry with a non-zero id and no
 * parent becomes a LIVE Match wrapped in MatchWrapper, built from the entry plus its group's sport
 * and championship. Entries with a parent produce no match and only mark their parent. For each
 * top-level entry all groups are scanned again for children, and the ids of entries that have any
 * are collected into whoHasLinked.
 */
package app.match

import app.duration.DurationParser.toMillisOffset
import app.flags.mapToBoolean
import app.timestamp.toMatchStatus
import com.work.api.model.Championship
import com.work.api.model.LiveMatches
import com.work.api.model.Match
import com.work.api.model.MatchType
import com.work.api.model.MatchWrapper
import com.work.api.model.Sport
import app.response.SliceItemDto as MatchGroup
import java.io.Serializable

fun List<MatchGroup>.toLiveMatches(
    defaultSportId: Int?,
    gmt: Int,
    fetchPrimaryScoreInfo: Boolean
): LiveMatches {
    // Output order follows group order, then entry order within each group.
    val matchWrappers = mutableListOf<MatchWrapper>()
    val eventMatchIds = HashSet<Long>()

    forEach { group ->
        group.entries?.forEach { eventsDto ->
            val eventId: Long? = eventsDto.id?.takeIf { it != 0L }
            // обрабатываются только записи с parentId == 0L
            val parentId = eventsDto.parentId ?: 0L

            // eventId is null for both a missing id and 0, so such entries are dropped; a null
            // parentId counts as top-level.
            if (eventId != null && parentId == 0L) {
                // Sport id falls back to defaultSportId, then to 0.
                val sport = Sport(
                    id = group.sportId ?: defaultSportId ?: 0,
                    name = group.sportName.orEmpty(),
                    null
                )
                val championship = Championship(
                    id = group.championshipId?.toLongOrNull() ?: 0L,
                    name = group.championshipName.orEmpty(),
                    "",
                    null
                )
                // The entry's own championship id, when it parses as Long, replaces the group's id
                // on the championship passed to Match; an unparsable string keeps the group's id.
                var subtypeId: Long? = eventsDto.championshipId?.toLongOrNull()
                val id: Number = eventsDto.id ?: 0L

                var subEventsCount = 0
                // Counts groups holding at least one child of this entry, not children: two
                // children in one group plus one in another give 2. Only the test against zero is
                // used.
                forEach { otherGroup ->
                    otherGroup.entries?.filter { p -> p.parentId == id }?.isNotEmpty()?.let { hasNotEmpty ->
                        if (hasNotEmpty) {
                            subEventsCount += 1
                        }
                    }
                }

                // у матча есть дочерние записи (сабтайпы)
                if (subEventsCount > 0) {
                    // HashSet keeps each parent id once.
                    eventMatchIds += eventId
                }

                MatchType.LIVE.let { matchType ->
                    Match(
                        id = eventsDto.id ?: 0L,
                        date = toMillisOffset(gmt, eventsDto.duration),
                        name = eventsDto.title.orEmpty(),
                        type = matchType,
                        sport = sport,
                        false,
                        status = eventsDto.statusCode?.toIntOrNull().toMatchStatus(),
                        team1Name = eventsDto.home.orEmpty(),
                        team2Name = eventsDto.away.orEmpty(),
                        matchInfo = eventsDto.let {
                            // With the flag set, a blank primaryInfo is replaced by secondaryInfo,
                            // while a null primaryInfo stays null.
                            val primaryInfo = if (fetchPrimaryScoreInfo) {
                                eventsDto.primaryInfo?.let { if (it.isBlank()) eventsDto.secondaryInfo else it }
                            } else {
                                eventsDto.secondaryInfo
                            }
                            // Texts are passed in a fixed order: infoA, infoB, infoC, then the
                            // chosen score text.
                            MatchInfoParser.parseMatchInfo(
                                listOf(
                                    eventsDto.infoA,
                                    eventsDto.infoB,
                                    eventsDto.infoC,
                                    primaryInfo
                                ),
                                isLive = true
                            )
                        },
                        championship = if (subtypeId != null) championship.copy(id = subtypeId) else championship,
                        additionalProperties = HashMap<String, Serializable>().apply {
                            // This key is written only when the DTO has a value; the event-center
                            // flag is always written.
                            eventsDto.betRadarId?.let { this["bet_radar_id"] = it }
                            this["has_event_center_ufc"] = eventsDto.eventCenter.mapToBoolean()
                        }
                    ).let { match -> matchWrappers += MatchWrapper(match) }
                }
            }
        }
    }

    return LiveMatches(
        matches = matchWrappers,
        whoHasLinked = eventMatchIds
    )
}
