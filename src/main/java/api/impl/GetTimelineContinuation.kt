/*
 * Builds a match Timeline from bet-radar events. It fetches the events for matchId and maps each
 * raw event type to a TimelineType. For each event it formats the minute, collects named players,
 * and resolves a score and a team side. The collected items are then reversed from the order
 * received. The loop records whether start and end events appeared. When events exist but none
 * started the match, a synthetic MATCH_STARTED item is appended after the reversal. A missing home
 * or away competitor returns Defaults.timeline straight away.
 */
package api.impl

import app.match.defaultScore
import app.request.BetRadarRequest
import com.work.api.model.Defaults
import com.work.api.model.Timeline
import com.work.api.model.TimelineCompetitor
import com.work.api.model.TimelineItem
import com.work.api.model.TimelinePlayer
import com.work.api.model.TimelineScore
import com.work.api.model.TimelineType.*
import java.util.Locale

internal class GetTimelineContinuation(
    private val api: TimelineApiImpl,
    private val matchId: Long,
    private val match: Int
) {
    suspend operator fun invoke(token: String): Timeline {
        val request = BetRadarRequest(api.tracker.platform.value(), matchId, api.locale)
        val tz = defaultScore
        val response = api.repository.fetchTimelineEvents(request, token)
        // Both competitors are required; if either is absent the default timeline is returned and
        // no events are read.
        val home = response.home() ?: return Defaults.timeline
        val away = response.away() ?: return Defaults.timeline
        val homeCompetitor = TimelineCompetitor(home.id() ?: "id_home", home.name() ?: "Home", TimelineCompetitor.Type.HOME)
        val awayCompetitor = TimelineCompetitor(away.id() ?: "id_away", away.name() ?: "Away", TimelineCompetitor.Type.AWAY)
        var matchStarted = false
        var matchEnded = false
        val events = ArrayList<TimelineItem>()

        for (event in response.events() ?: emptyList()) {
            // Types are matched in lower case; an unknown or null type skips the event entirely,
            // so it neither sets a flag nor enters the list.
            val type = when (event.type()?.lowercase()) {
                "score_change" -> GOAL
                "match_started" -> MATCH_STARTED
                "match_ended" -> MATCH_ENDED
                "point" -> POINT
                "period_score" -> PERIOD_SCORE
                "red_card" -> RED_CARD
                "yellow_card" -> YELLOW_CARD
                "corner_kick" -> CORNER_KICK
                "shot_on_target" -> SHOT_ON_TARGET
                "shot_off_target" -> SHOT_OFF_TARGET
                "shot_saved" -> SHOT_SAVED
                "substitution" -> SUBSTITUTION
                "goal_kick" -> GOAL_KICK
                "offside" -> OFFSIDE
                else -> null
            } ?: continue
            when (type) {
                MATCH_STARTED -> matchStarted = true
                MATCH_ENDED -> matchEnded = true
                else -> Unit
            }
            val addedTime = event.addedTime() ?: ""
            // Minute 45 with addedTime "2" gives "45+2'", and without added time it gives "45'". A
            // null minute gives an empty string even when added time is present.
            val minute = when {
                event.minute() == null -> ""
                addedTime.isNotEmpty() -> "${event.minute()}+${addedTime}'"
                else -> "${event.minute()}'"
            }
            val players = ArrayList<TimelinePlayer>()
            for (player in event.players() ?: emptyList()) {
                val playerId = player.id()
                val playerName = player.name()
                // Players missing an id or a name are dropped; an unrecognised player type keeps
                // the player with a null role.
                if (playerId == null || playerName == null) continue
                val role = when (player.type()?.lowercase(Locale.ROOT)) {
                    "substituted_in" -> TimelinePlayer.Type.SUBSTITUTED_IN
                    "substituted_out" -> TimelinePlayer.Type.SUBSTITUTED_OUT
                    "scorer" -> TimelinePlayer.Type.SCORER
                    else -> null
                }
                val player = TimelinePlayer(
                    id = playerId,
                    name = playerName,
                    type = role
                )
                players += player
            }
            // A score is used only when both sides are present. Otherwise MATCH_ENDED and
            // PERIOD_SCORE carry over the score of the latest GOAL collected so far, falling back
            // to defaultScore. Other types get no score.
            val score = event.score()?.let { score ->
                if (score.home() != null && score.away() != null) {
                    TimelineScore(score.home()!!, score.away()!!)
                } else {
                    null
                }
            } ?: if (type == MATCH_ENDED || type == PERIOD_SCORE) {
                events.findLast { it.type == GOAL }?.score ?: tz
            } else {
                null
            }
            // A team value of home or away, in any case, sets the side; anything else, including
            // null, leaves competitorType null.
            val location = when (event.team()?.lowercase(Locale.ROOT)) {
                "home" -> TimelineCompetitor.Type.HOME
                "away" -> TimelineCompetitor.Type.AWAY
                else -> null
            }
            // Every event without an id gets the same literal "id".
            val timelineItem = TimelineItem(
                id = event.id() ?: "id",
                type = type,
                score = score,
                sportId = match,
                players = players,
                sportEventTime = minute,
                competitorType = location
            )
            events += timelineItem
        }
        // Both branches reverse the list. The synthetic start item is added only when events exist
        // but none was MATCH_STARTED, and because it is appended after the reversal it sits last.
        // matchStarted stays false in the returned Timeline even then.
        if (matchStarted != false || events.isEmpty()) {
            events.reverse()
        } else {
            events.reverse()
            val timelineItem1 = TimelineItem(
                id = "match_started",
                type = MATCH_STARTED,
                score = null,
                sportId = match,
                players = emptyList(),
                sportEventTime = "",
                competitorType = null
            )
            events += timelineItem1
        }
        return Timeline(matchEnded, matchStarted, events, homeCompetitor, awayCompetitor)
    }
}
