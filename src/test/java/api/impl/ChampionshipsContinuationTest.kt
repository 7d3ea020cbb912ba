package api.impl

import app.api3.ChampsApi
import app.network2.BaseApiV1Config
import app.request.CountEventsRequest
import app.response.ApiResponse
import app.response.ChampDto
import com.work.api.model.Championship
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import parsing.Parser
import tracking.Tracker

class ChampionshipsContinuationTest {

    private val champs = listOf(
        ChampDto("10", "99", "EPL", "Premier League", "Премьер-лига", "5"),
        ChampDto("x", "11", null, "Cup", " ", "n/a"),
    )

    private fun championships(localizedNameAllowed: Boolean, answer: ApiResponse<List<ChampDto>>): List<Championship> = runBlocking {
        val api = ChampionshipsApiImpl(
            BaseApiV1Config("http://localhost/", "", emptyMap(), "android", 0, null, null, localizedNameAllowed),
            Tracker { 1 },
            object : Parser {},
            null,
            proxy<ChampsApi> { _, _ -> answer }
        )
        api.championships(CountEventsRequest(24, 0, 1, "android", 1, 1), "req")
    }

    @Test
    fun localizedNameOnlyWhenAllowedAndNotBlank() {
        val allowed = championships(true, ApiResponse(payload = champs))

        assertEquals(listOf("Премьер-лига", "Cup"), allowed.map { it.name })
        assertEquals(listOf("Premier League", "Cup"), championships(false, ApiResponse(payload = champs)).map { it.name })
        assertEquals(listOf(10L, 11L), allowed.map { it.id })
        assertEquals(listOf(5, null), allowed.map { it.matchesCount })
    }
}
