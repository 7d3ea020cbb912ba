package api.impl

import app.request.EventDetailRequest
import app.response.ApiResponse
import app.response.CategoryPayload
import com.work.api.exception.BrokenMatchException
import com.work.api.model.FullMatch
import com.work.api.model.MatchStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FullMatchBuilderTest {

    private fun stakes(payload: CategoryPayload, live: Boolean = false): FullMatch = runBlocking {
        val api = matchApi(FakeMatchesApi(mapOf("fetchStakes" to ApiResponse(payload = payload))))
        api.makeRequestNotAuth({ EventDetailRequest(if (live) 1 else 0, 1, 7L, "android", 0, 1) }, FullMatchBuilder(api, live)::invoke)
    }

    @Test
    fun placeholderSportAndChampionshipMarkABrokenMatch() {
        assertThrows(BrokenMatchException::class.java) { stakes(CategoryPayload(sportId = "0", timeText = "7")) }
        assertThrows(BrokenMatchException::class.java) { stakes(CategoryPayload(sportId = "1", timeText = "7", championshipId = "1")) }
        assertEquals(7L, stakes(CategoryPayload(sportId = "1", timeText = "7", championshipId = "0")).match.id)
        assertEquals(7L, stakes(CategoryPayload(sportId = "0", timeText = "7", championshipId = "1")).match.id)
    }

    @Test
    fun detailsOfAnotherMatchGiveTheBaseMatch() {
        val details = CategoryPayload.Details(CategoryPayload.DetailsMatch(8L, "A", " ", "1", championshipName = "Cup"))
        val full = stakes(CategoryPayload(sportId = "2", timeText = "7", championshipId = "5", details = details, activeFlag = "0"))

        assertEquals(7L, full.match.id)
        assertEquals(MatchStatus.SUSPENDED, full.match.status)
        assertEquals(8L, full.baseMatch.id)
        assertEquals("A", full.baseMatch.name)
        assertEquals(MatchStatus.NORMAL, full.baseMatch.status)
        assertEquals(5L to "Cup", full.baseMatch.championship.let { it.id to it.name })
    }
}
