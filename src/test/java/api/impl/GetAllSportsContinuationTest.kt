package api.impl

import app.api3.SportsApi
import app.network2.BaseApiV1Config
import app.request.PlatformLangRequest
import app.response.ApiResponse
import app.response.SportItem
import app.settings2.FlagsStorage
import app.storage.HttpDataStorage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import parsing.Parser
import tracking.Tracker

class GetAllSportsContinuationTest {

    private fun sportsList(answer: ApiResponse<List<SportItem>>) = runBlocking {
        val api = SportsApiImpl(
            BaseApiV1Config("http://localhost/", "", emptyMap(), "android", 0, null, null, false),
            Tracker { 1 },
            object : Parser {},
            HttpDataStorage(proxy<FlagsStorage> { _, _ -> null }),
            proxy<SportsApi> { _, _ -> answer }
        )
        GetAllSportsContinuation(api)(PlatformLangRequest("android", 1), "req")
    }

    @Test
    fun resultSportsAreSortedByScore() {
        val sports = sportsList(ApiResponse(payload = listOf(SportItem(1, "Football", 3), SportItem(2, "Tennis", 1), SportItem(null, null, null))))

        assertEquals(listOf(0, 2, 1), sports.map { it.id })
        assertEquals(listOf("", "Tennis", "Football"), sports.map { it.name })
    }
}
