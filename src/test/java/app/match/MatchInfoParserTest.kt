/*
 * Checks MatchInfoParser.parseMatchInfo on lists of info strings: which string gives the time,
 * score, comment and ball owner, and that only live matches get a score.
 */
package app.match

import com.work.api.model.BallOwner
import org.junit.Assert.assertEquals
import org.junit.Test

class MatchInfoParserTest {

    @Test
    fun liveInfoGivesMinuteScoreCommentAndBallOwner() {
        // The null is skipped. The time's double quote becomes an apostrophe, and the comment
        // loses its trailing "!!".
        val info = MatchInfoParser.parseMatchInfo(listOf("2:1", "45+2\"", null, "Serve #2!!"), isLive = true)

        assertEquals("45+2'", info.time)
        assertEquals("2" to "1", info.score)
        assertEquals("Serve #2", info.comment)
        assertEquals(BallOwner.TEAM2, info.ballOwner)
    }

    @Test
    fun decimalScoreIsTakenWholeAndLineMatchesGetNoScore() {
        // A decimal score is kept as text. isLive false gives no score, even for a plain "2:1".
        assertEquals("2.5" to "1.5", MatchInfoParser.parseMatchInfo(listOf("Sets 2.5:1.5"), isLive = true).score)
        assertEquals(null, MatchInfoParser.parseMatchInfo(listOf("2:1"), isLive = false).score)
    }

    @Test
    fun aLabelsColonBeforeTheScoreIsPassedOver() {
        // The colon after "Sets" is not read as the score's separator.
        assertEquals("2" to "1", MatchInfoParser.parseMatchInfo(listOf("Sets: 2:1"), isLive = true).score)
    }
}
