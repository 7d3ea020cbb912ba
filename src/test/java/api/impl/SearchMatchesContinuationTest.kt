/*
 * Runs SearchMatchesContinuation on canned search items. It checks the domain filter, grouping by
 * sport, the split of the category into two team names, and the match type. item fills the
 * positional fields, and only domains, sport id, category, id and type vary.
 */
package api.impl

import app.request.SearchRequest
import app.response.ApiResponse
import app.response.SearchDto
import com.work.api.model.MatchType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchMatchesContinuationTest {

    private fun search(vararg items: SearchDto.Item) = runBlocking {
        val api = matchApi(FakeMatchesApi(mapOf("searchMatches" to ApiResponse(payload = SearchDto(items.toList())))))
        SearchMatchesContinuation(api)(SearchRequest(60, 1, "Team", "android"), "req").map { it.match }
    }

    private fun item(id: Long, sportId: Int?, domains: String? = null, category: String = "A - B", type: String? = null) =
        SearchDto.Item(domains, sportId, category, id, "7200", type, "sport $sportId", "league")

    @Test
    fun keepsItemsWithoutDomainsOrWithDotCom() {
        // The comma-separated domains must include exactly ".com". Null and empty pass, while "
        // .com" with its leading space and ".com.ua" do not.
        val found = search(
            item(1, 1), item(2, 1, ""), item(3, 1, ".ru,.com"), item(4, 1, ".ru"), item(5, 1, " .com"), item(6, 1, ".com.ua")
        )

        assertEquals(listOf(1L, 2L, 3L), found.map { it.id })
    }

    @Test
    fun groupsBySportInFirstSeenOrderAndSplitsTeams() {
        // Sport 2 is seen first, so items 1 and 3 lead, then sport 1, then the null sport, which
        // becomes id 0. "A - B" splits into two teams and "Solo" gives an empty second team. Type
        // "LIVE" gives LIVE and null gives LINE.
        val found = search(
            item(1, 2, type = "LIVE"), item(2, 1, category = "Solo"), item(3, 2), item(4, null)
        )

        assertEquals(listOf(1L, 3L, 2L, 4L), found.map { it.id })
        assertEquals(listOf(2, 2, 1, 0), found.map { it.sport.id })
        assertEquals(listOf("A" to "B", "Solo" to ""), listOf(found[1], found[2]).map { it.team1Name to it.team2Name })
        assertEquals(listOf(MatchType.LIVE, MatchType.LINE), found.take(2).map { it.type })
        // The time text "7200" is expected to come out as 3,600,000 ms.
        assertEquals(3_600_000L, found[0].date)
    }
}
