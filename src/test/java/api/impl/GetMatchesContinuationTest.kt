/*
 * Checks that the favourites page built from a fetchCustomSlice answer is ordered by sortKey,
 * largest first with a null key last. It also checks how each DTO's type, status, name, score,
 * start time and championship id come out on the resulting Match.
 */
package api.impl

import app.request.MatchIdsRequest
import app.response.ApiResponse
import app.response.MatchDto
import com.work.api.model.Match
import com.work.api.model.MatchStatus
import com.work.api.model.MatchType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetMatchesContinuationTest {

    /**
     * Runs the suspending call on the test thread. The fake answers fetchCustomSlice with the
     * given DTOs in order, and only the Match of each returned item is kept.
     */
    private fun favourites(vararg dtos: MatchDto): List<Match> = runBlocking {
        matchApi(FakeMatchesApi(mapOf("fetchCustomSlice" to ApiResponse(payload = dtos.toList()))))
            .getMatchesContinuation(MatchIdsRequest(0, 1, "1,2,3", "android"), "req").map { it.match }
    }

    @Test
    fun sortedByKeyDescendingAndMappedByType() {
        val found = favourites(
            MatchDto(1L, "LINE", "A - B", "A", "B", startTime = "1700", status = "1", championshipId = "x", tournamentId = "9", sortKey = 1),
            MatchDto(2L, "results", resultInfo = MatchDto.ResultInfo("C", " ", "Final (3:2)"), sortKey = 5),
            MatchDto(3L, "Live", "E - F", status = "1", sortKey = 3),
            MatchDto(4L, null, resultInfo = MatchDto.ResultInfo("G", "H", "after 2:1 OT"), sortKey = null),
        )

        // The keys are 5, 3, 1, then null, so the DTO without a sortKey goes last.
        assertEquals(listOf(2L, 3L, 1L, 4L), found.map { it.id })
        // Letter case of the type does not matter, and a null type with result info comes out as
        // RESULTS.
        assertEquals(listOf(MatchType.RESULTS, MatchType.LIVE, MatchType.LINE, MatchType.RESULTS), found.map { it.type })
        assertEquals(listOf(MatchStatus.FINISHED, MatchStatus.NORMAL, MatchStatus.NORMAL, MatchStatus.FINISHED), found.map { it.status })
        // A blank second team gives the first team's name alone; two teams are joined with " - ".
        assertEquals(listOf("C", "E - F", "A - B", "G - H"), found.map { it.name })
        // The score is the digits:digits pair in the result comment, so "Final (3:2)" gives 3 to
        // 2; no result info gives null.
        assertEquals(listOf("3" to "2", null, null, "2" to "1"), found.map { it.matchInfo.score })
        // A startTime of "1700" is read as seconds, giving 1 700 000 ms; the championship id comes
        // from tournamentId "9".
        assertEquals(1_700_000L to 9L, found[2].date to found[2].championship.id)
    }
}
