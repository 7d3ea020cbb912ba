/*
 * Feeds LiveMatchesBySportBuilder a canned two-sport slice through the fake API. It checks which
 * entries become matches, which ids end up in whoHasLinked, and how sport and championship ids are
 * filled in. Both loads in a test share one api instance, so the second load sees the state the
 * first one left.
 */
package api.impl

import app.request.LiveSportRequest
import app.response.ApiResponse
import app.response.SliceItemDto
import app.response.SliceItemDto.Entry
import com.work.api.model.LiveMatches
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LiveMatchesBySportBuilderTest {

    /**
     * Expected results: entries with id 0 or null are dropped. Entry 3 has parent 1, so it is
     * dropped and 1 goes to whoHasLinked. Entry 2's parent 0 counts as none, and its own
     * championship "11" replaces the group's "10". The Football group's null sport id becomes the
     * builder's 7.
     */
    private val slice = listOf(
        SliceItemDto(null, "Football", "10", "Cup", listOf(Entry(1L), Entry(0L), Entry(null), Entry(2L, 0L, "11"))),
        SliceItemDto(4, "Hockey", "20", "League", listOf(Entry(3L, 1L), Entry(4L, null))),
    )

    private val fake = FakeMatchesApi(mapOf("fetchSliceWithMetrics" to ApiResponse(payload = slice)))
    private val api = matchApi(fake, googleMetricsHeader = "first-load")

    private fun load(): LiveMatches = runBlocking {
        api.makeRequestNotAuth({ request }, LiveMatchesBySportBuilder(api, 7)::invoke)
    }

    private val request = LiveSportRequest(7, 0, "android", 1)

    @Test
    fun entriesWithoutIdOrWithAParentAreDropped() {
        val live = load()

        assertEquals(listOf(1L, 2L, 4L), live.matches.map { it.match.id })
        assertEquals(setOf(1L), live.whoHasLinked)
        assertEquals(listOf(7, 7, 4), live.matches.map { it.match.sport.id })
        assertEquals(listOf(10L, 11L, 20L), live.matches.map { it.match.championship.id })
    }

    @Test
    fun onlyTheFirstRequestCarriesTheFirstLoadParameter() {
        load()
        load()

        // Argument 2 of each recorded fetchSliceWithMetrics call carries the metrics header, which
        // is "first-load" on the first call only.
        assertEquals(listOf("first-load", null), fake.calls.map { it.second[2] })
    }
}
