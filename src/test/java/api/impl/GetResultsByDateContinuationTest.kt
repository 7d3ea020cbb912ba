/*
 * Checks how a fetchResults answer becomes one sport's list of matches for a date. The sport's
 * name is cut from the front of championship names, start times are shifted, and an answer marked
 * as failed yields nothing.
 */
package api.impl

import app.request.DateRequest
import app.response.ApiResponse
import app.response.ResultsDto
import com.work.api.model.Match
import com.work.api.model.Sport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetResultsByDateContinuationTest {

    private val tennis = Sport(3, "Tennis", null)

    private fun results(answer: ApiResponse<List<ResultsDto>>, sport: Sport = tennis): List<Match> = runBlocking {
        matchApi(FakeMatchesApi(mapOf("fetchResults" to answer)))
            .getResultsByDateContinuation(DateRequest("2024-02-01", sport.id, "android", 60, 1), "req", sport)
    }

    /**
     * Builds one championship holding a single event that starts at "7200" with result "2:0".
     */
    private fun champ(name: String) =
        ResultsDto(name, listOf(ResultsDto.Event(1L, "7200", "A", "B", "A - B", ResultsDto.Result("2:0"))))

    @Test
    fun sportPrefixIsStrippedAndStartShifted() {
        // The third championship has no events, so only two matches come back.
        val found = results(ApiResponse(payload = listOf(champ("tennis. ATP Doha"), champ("Tennis Cup"), ResultsDto("Empty", null))))

        // Only a "tennis. " prefix is cut, whatever its case; "Tennis Cup" has no dot after the
        // name, so it stays whole.
        assertEquals(listOf("ATP Doha", "Tennis Cup"), found.map { it.championship.name })
        // "7200" seconds is 7 200 000 ms, and the expected date is one hour earlier.
        assertEquals(3_600_000L, found[0].date)
        assertEquals("2:0", found[0].matchInfo.comment)
        // With a blank sport name, nothing is cut.
        assertEquals("tennis. ATP", results(ApiResponse(payload = listOf(champ("tennis. ATP"))), Sport(3, " ", null))[0].championship.name)
    }

    @Test
    fun failedAnswerGivesAnEmptyPage() {
        // An error code or an error status code empties the page even when a payload came with it.
        assertEquals(emptyList<Match>(), results(ApiResponse(code = 404, payload = listOf(champ("ATP")))))
        assertEquals(emptyList<Match>(), results(ApiResponse(statusCode = "400", payload = listOf(champ("ATP")))))
    }
}
