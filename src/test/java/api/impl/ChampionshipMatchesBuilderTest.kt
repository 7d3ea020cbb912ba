package api.impl

import app.request.EventFilterRequest
import app.response.ApiResponse
import app.response.MatchesDto
import com.work.api.model.ChampionshipMatches
import com.work.api.model.MatchStatus
import com.work.api.model.MatchType
import com.work.networkext.exceptions.BaseNetworkException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ChampionshipMatchesBuilderTest {

    private val items = listOf(
        MatchesDto.Item(1L, liveStatus = "0", lineStatus = "0"),
        MatchesDto.Item(2L, liveStatus = "1", lineStatus = "1"),
        MatchesDto.Item(3L),
    )

    private fun matches(live: Boolean, answer: ApiResponse<MatchesDto>, useLiveName: Boolean = true): ChampionshipMatches = runBlocking {
        val api = matchApi(FakeMatchesApi(mapOf("fetchMatches" to answer)), useLiveName)
        api.makeRequestNotAuth({ EventFilterRequest(null, if (live) 1 else 0, 1, 5L, "android", 0, 1) }, ChampionshipMatchesBuilder(api, live)::invoke)
    }

    @Test
    fun lineMatchesAreNormalOnlyForStatusZeroAndLiveOnesReadTheCode() {
        val dto = MatchesDto(1, "Football", "abc", "42", "Cup", " ", "Group A", items)
        val line = matches(false, ApiResponse(payload = dto))
        val live = matches(true, ApiResponse(payload = dto))

        assertEquals(listOf(MatchStatus.NORMAL, MatchStatus.SUSPENDED, MatchStatus.SUSPENDED), line.matches.map { it.match.status })
        assertEquals(listOf(MatchStatus.CLOSED, MatchStatus.NORMAL, MatchStatus.SUSPENDED), live.matches.map { it.match.status })
        assertEquals(listOf(MatchType.LINE, MatchType.LIVE), listOf(line, live).map { it.matches[0].match.type })
        assertEquals(42L, line.championship.id)
        assertEquals("Group A", line.championship.comment)
    }

    @Test
    fun failedAnswerIsAnError() {
        val error = assertThrows(BaseNetworkException::class.java) { matches(true, ApiResponse(code = 404)) }
        assertEquals(404, error.code)
    }
}
