package api.impl

import app.api3.ChampsApi
import app.network2.BaseApiV1Config
import app.request.CountEventsRequest
import app.response.ApiResponse
import app.response.ChampDto
import com.google.gson.Gson
import com.work.api.model.Championship
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import parsing.Parser
import tracking.Tracker

class ChampionshipsContinuationTest {

    // As the server sends them: a championship's count is its number of matches, not its sport id.
    private val champs = Gson().fromJson(
        """[{"id": "10", "alt_id": "99", "code": "EPL", "name": "Premier League", "localized_name": "Премьер-лига", "sport_id": 1, "count": 5},
            {"id": "x", "alt_id": "11", "name": "Cup", "localized_name": " ", "sport_id": 1, "count": "n/a"}]""",
        Array<ChampDto>::class.java,
    ).toList()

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
