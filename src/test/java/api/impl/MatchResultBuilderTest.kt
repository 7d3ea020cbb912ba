/*
 * Runs MatchResultBuilder on canned result lines. It checks the order in which score forms are
 * searched across all lines, and how the match and its entries come from those lines. result puts
 * the lines behind fetchMatchResults and passes the same sportId to both the request and the
 * builder. score wraps each string as a line carrying only entryName.
 */
package api.impl

import app.request.MatchResultRequest
import app.response.ApiResponse
import app.response.MatchResultDto
import com.work.api.model.MatchResult
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MatchResultBuilderTest {

    private fun result(vararg lines: MatchResultDto, sportId: Int = 5): MatchResult {
        val api = matchApi(FakeMatchesApi(mapOf("fetchMatchResults" to ApiResponse(payload = lines.toList()))))
        return runBlocking {
            api.makeRequestNotAuth({ MatchResultRequest(7L, sportId, "android", 0, 1) }, MatchResultBuilder(api, 7L, sportId)::invoke)
        }
    }

    private fun score(vararg entries: String) = result(*entries.map { MatchResultDto(entryName = it) }.toTypedArray()).match.matchInfo.score

    @Test
    fun scoreTriesSpacedThenBracketedThenDottedForm() {
        // The spaced 2:1 in the second line wins over the bracketed 6:4 in the first, so each form
        // is searched through every line before the next form is tried.
        assertEquals("2" to "1", score("Sets (6:4)", "Final 2:1 after extra time"))
        // With no spaced score anywhere, the bracketed 6:4 wins over the dotted 2.5:1.5, although
        // both lines are present.
        assertEquals("6" to "4", score("Sets (6:4)", "Total 2.5:1.5"))
        assertEquals("2.5" to "1.5", score("Total 2.5:1.5", "no score"))
        // A line with no score form and an empty line leave the score null.
        assertNull(score("abandoned", ""))
    }

    @Test
    fun matchIsBuiltFromTheFirstLineAndEntriesFromAll() {
        val first = MatchResultDto("01.02.2024", "18:30:00", " Home ", "Away", null, "9", "Hockey", "NHL", "1:0", "1")
        // Builder sportId 0 lets the line's "9" through as the sport. The name trims " Home " and
        // joins the teams with " - ". Entry flag "1" reads as true and "0" as false.
        val result = result(first, MatchResultDto(entryName = "Shots", entryFlag = "0"), sportId = 0)

        assertEquals("Home - Away", result.match.name)
        assertEquals(SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ROOT).parse("01.02.2024 18:30:00")!!.time, result.match.date)
        assertEquals(9, result.match.sport.id)
        assertEquals(listOf(MatchResult.Entry("1:0", true), MatchResult.Entry("Shots", false)), result.entries)

        // A blank time gives date 0 rather than the date alone. An empty second team makes the
        // line's own name "Named" the match name. The nonzero default sportId 5 wins over the
        // line's "9".
        val noTime = result(MatchResultDto("01.02.2024", " ", "Home", "", "Named", "9"))
        assertEquals("Named", noTime.match.name)
        assertEquals(0L, noTime.match.date)
        assertEquals(5, noTime.match.sport.id)
    }
}
