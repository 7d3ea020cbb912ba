/*
 * Builds API model objects from a CategoryPayload: either a list of wrapped categories or one
 * Match assembled from its text fields. Numbers are parsed leniently, so missing or non-numeric
 * ids become 0 or are left out rather than throwing. toMatch picks a status, passes up to four
 * info strings to MatchInfoParser, then overrides the parser's ball owner with the payload's owner
 * code. Optional values travel in a serializable extras map.
 */
package app.match

import app.response.CategoryPayload
import app.duration.DurationParser
import app.timestamp.toMatchStatus
import app.util.BoolParser
import com.work.api.model.BallOwner
import com.work.api.model.Category
import com.work.api.model.CategoryWrapper
import com.work.api.model.Championship
import com.work.api.model.Match
import com.work.api.model.MatchStatus
import com.work.api.model.MatchType
import com.work.api.model.Sport
import com.work.api.model.isLive
import java.util.HashMap

internal object MatchFactory {

    fun toCategories(payload: CategoryPayload): List<CategoryWrapper> {
        // A null category list gives an empty list; a non-numeric id or count becomes 0, and
        // serverId is filled from count().
        return payload.categories()?.map { category ->
            CategoryWrapper(
                Category(
                    id = category.id()?.toIntOrNull() ?: 0,
                    name = category.name().orEmpty(),
                    serverId = category.count()?.toIntOrNull() ?: 0
                )
            )
        } ?: emptyList()
    }

    fun toMatch(
        payload: CategoryPayload,
        sport: Sport,
        callbackId: Long,
        offset: Int,
        queryType: MatchType,
        frenchFlag: Boolean
    ): Match {
        // The start time comes from the caller's offset combined with the payload's duration text.
        val startDate = DurationParser.toMillisOffset(offset, payload.durationText())
        val name = payload.name().orEmpty()
        val isLive = queryType.isLive()
        // Live queries take the status from the numeric live status (null when missing or
        // non-numeric); other queries are NORMAL when the active flag parses true, otherwise
        // SUSPENDED.
        val status = if (isLive) payload.liveStatus()?.toIntOrNull().toMatchStatus()
        else if (BoolParser.parse(payload.activeFlag())) MatchStatus.NORMAL else MatchStatus.SUSPENDED

        val home = payload.homeName().orEmpty()
        val away = payload.awayName().orEmpty()

        // With frenchFlag, a blank alternate part falls back to the fourth part. The copy replaces
        // the parser's "#1"/"#2" guess: "L" or "l" gives TEAM1, "R" or "r" gives TEAM2, and any
        // other code, null included, gives UNKNOWN.
        val info = MatchInfoParser.parseMatchInfo(
            parts = listOf(
                payload.infoPart1(),
                payload.infoPart2(),
                payload.infoPart3(),
                (if (frenchFlag) payload.infoAltPart()?.ifBlank { payload.infoPart4() }
                else payload.infoPart4())
            ),
            isLive = queryType.isLive()
        ).copy(
            ballOwner = when (payload.ownerCode()) {
                "L", "l" -> BallOwner.TEAM1
                "R", "r" -> BallOwner.TEAM2
                else -> BallOwner.UNKNOWN
            }
        )

        // The comment is always empty and the fourth argument is always null; a non-numeric
        // championship id becomes 0.
        val championship = Championship(
            id = payload.championshipId()?.toLongOrNull() ?: 0L,
            name = payload.championshipName().orEmpty(),
            comment = "",
            null
        )

        val betRadarId = payload.betRadarId()?.toLongOrNull()
        val hasEventCenterUfc = BoolParser.parse(payload.hasEventCenterUfc())
        val extras = HashMap<String, java.io.Serializable>()
        // The bet radar key is present only when the id parses as a Long, while the UFC flag key
        // is always written.
        if (betRadarId != null) {
            extras["bet_radar_id"] = betRadarId
        }
        extras["has_event_center_ufc"] = hasEventCenterUfc

        // The match id is the caller's callbackId, not a payload value, and isTop is always false.
        return Match(
            id = callbackId,
            date = startDate,
            name = name,
            type = queryType,
            sport = sport,
            isTop = false,
            status = status,
            team1Name = home,
            team2Name = away,
            matchInfo = info,
            championship = championship,
            additionalProperties = extras
        )
    }
}
