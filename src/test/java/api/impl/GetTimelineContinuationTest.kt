/*
 * Checks how GetTimelineContinuation turns a TimelineEventsDto into a Timeline. Events come back
 * newest first with their minute text, and unknown kinds and players without an id are dropped.
 * Scores are carried onto period and end events, and a start item is added when the server sent
 * none. A missing team gives the shared default timeline instead.
 */
package api.impl

import app.api3.TimelineApi
import app.network2.BaseApiV1Config
import app.response.TimelineEventsDto
import app.response.TimelineEventsDto.Event
import app.response.TimelineEventsDto.Player
import app.response.TimelineEventsDto.Score
import app.settings2.FlagsStorage
import app.storage.HttpDataStorage
import com.work.api.model.Defaults
import com.work.api.model.Timeline
import com.work.api.model.TimelinePlayer
import com.work.api.model.TimelineScore
import com.work.api.model.TimelineType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import parsing.Parser
import tracking.Tracker

class GetTimelineContinuationTest {

    private val home = TimelineEventsDto.Team("h", "Home FC")
    private val away = TimelineEventsDto.Team("a", "Away FC")

    /**
     * Builds a real TimelineApiImpl over a localhost config and a TimelineApi proxy whose handler
     * returns dto, so the continuation maps exactly this DTO. The flags proxy's handler returns
     * null.
     */
    private fun timeline(dto: TimelineEventsDto): Timeline = runBlocking {
        val api = TimelineApiImpl(
            BaseApiV1Config("http://localhost/", "", emptyMap(), "android", 0, null, null, false),
            Tracker { 1 },
            object : Parser {},
            HttpDataStorage(proxy<FlagsStorage> { _, _ -> null }),
            proxy<TimelineApi> { _, _ -> dto }
        )
        GetTimelineContinuation(api, 42L, 1)("req")
    }

    @Test
    fun newestFirstWithMinutesAndCarriedScores() {
        val result = timeline(TimelineEventsDto(home, away, listOf(
            Event("1", "match_started", "0"),
            Event("2", "SCORE_CHANGE", "10", players = listOf(Player("p1", "Scorer", "scorer"), Player(null, "Nobody")), score = Score("1", "0"), team = "home"),
            Event("3", "yellow_card", "45", "2", team = "away"),
            Event("4", "unknown_event", "46"),
            Event("5", "period_score", "45", score = Score("1", null)),
            Event("6", "match_ended", null),
        )))

        // The order is reversed, and "unknown_event" (id 4) is dropped.
        assertEquals(listOf("6", "5", "3", "2", "1"), result.timelineItems.map { it.id })
        // A null minute gives an empty text, and extra time "2" on minute 45 reads "45+2'".
        assertEquals(listOf("", "45'", "45+2'", "10'", "0'"), result.timelineItems.map { it.sportEventTime })
        // Only score-bearing kinds get a score. match_ended has none of its own and shows the 1:0
        // set by event 2, and the period score's missing away side also reads 0.
        assertEquals(listOf(TimelineScore("1", "0"), TimelineScore("1", "0"), null, TimelineScore("1", "0"), null), result.timelineItems.map { it.score })
        // The player without an id is dropped, and the role "scorer" becomes SCORER.
        assertEquals(listOf(TimelinePlayer("p1", "Scorer", TimelinePlayer.Type.SCORER)), result.timelineItems[3].players)
        assertEquals(true to true, result.hasStart to result.hasEnd)
    }

    @Test
    fun withoutAStartEventOneIsAddedLastAndWithoutTeamsTheDefaultTimeline() {
        val result = timeline(TimelineEventsDto(home, away, listOf(Event("5", "period_score", "45"), Event("6", "red_card", "50"))))

        // With no match_started event, one is appended as the oldest item, and its id is the
        // kind's name.
        assertEquals(listOf("6", "5", "match_started"), result.timelineItems.map { it.id })
        assertEquals(TimelineType.MATCH_STARTED, result.timelineItems.last().type)
        // A period score with no earlier score reads 0:0.
        assertEquals(TimelineScore("0", "0"), result.timelineItems[1].score)
        // hasStart stays false, because the added item does not count as a start the server sent.
        assertEquals(false, result.hasStart)

        // A missing away team gives the Defaults.timeline instance itself, whatever the events.
        assertSame(Defaults.timeline, timeline(TimelineEventsDto(home, null, listOf(Event("1", "match_started", "0")))))
    }
}
