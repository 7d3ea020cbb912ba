/*
 * Maps a canned MatchesResponse into the feed's section state, using a MainStateMapper whose
 * settings report sport 3 as disabled. Summaries are dropped for a disabled sport, a null
 * championship id or a blank championship name. If none are left, the shared loaded-default
 * instance is returned.
 */
package app.mapper2

import api.impl.proxy
import app.config.SettingsRepository
import app.model.feed.MatchesResponse
import app.settings.DefaultSettings
import com.work.adminapi.model.MainMatchesSection
import com.work.adminapi.model.MainTitle
import com.work.app.model.Defaults
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The feed's matches section grouped by championship, ordered by weight, date and id. */
class MainStateMapperTest {

    private val infoSettings = MutableStateFlow(DefaultSettings.infoSettings.copy(disabledSportIds = setOf(3)))
    /**
     * Only the settings proxy answers, and only to getInfoSettings; every other call on the three
     * dependencies gets null.
     */
    private val mapper = MainStateMapper(proxy { _, _ -> null }, proxy { _, _ -> null }, proxy<SettingsRepository> { name, _ ->
        if (name == "getInfoSettings") infoSettings else null
    })
    private val section = MainMatchesSection(7, MainTitle("Top", null, true), 10_000, "/section")

    /**
     * startSec is seconds, stored as text, and isLive is "0" for every summary.
     */
    private fun summary(id: Long, champ: String?, weight: Long?, startSec: Long, sport: Int? = 1, champName: String = "Champ $champ") =
        MatchesResponse.MatchSummary().apply {
            this.id = id.toString(); champId = champ; this.champName = champName; sportId = sport
            this.weight = weight; startsT = startSec.toString(); name = "Match $id"; isLive = "0"
        }

    private fun map(vararg summaries: MatchesResponse.MatchSummary) =
        mapper.mapSection(MatchesResponse().apply { data = summaries.toList() }, section)

    @Test
    fun championshipsByHeaviestMatchAndMatchesByWeightDateThenId() {
        // Championship 10's heaviest match weighs 7, below the 9 of 20 and 30, so 10 goes last;
        // the tie between 20 and 30 keeps 20 first. Inside 10, match 4 (weight 7) leads, then the
        // weight-5 matches by start time, 200 before 300, with 3 before 6 by id at equal times. In
        // 20, the null-weight 7 comes after 2.
        val loaded = map(
            summary(1, "10", 5, 300), summary(2, "20", 9, 100), summary(3, "10", 5, 200), summary(4, "10", 7, 900),
            summary(5, "30", 9, 50), summary(6, "10", 5, 200), summary(7, "20", null, 10),
            summary(8, "40", 100, 10, sport = 3), summary(9, null, 100, 10), summary(10, "50", 100, 10, champName = " "),
        )
        val groups = loaded.matches!!.list

        assertEquals(listOf(20L, 30L, 10L), groups.map { it.id })
        assertEquals(listOf(listOf(2L, 7L), listOf(5L), listOf(4L, 3L, 6L, 1L)), groups.map { g -> g.matches.map { it.match.id } })
        // Match 3 starts at 200 s, so the date is in milliseconds.
        assertEquals(200_000L, groups[2].matches[1].match.date)
        // sort is the section's first argument, 7.
        assertEquals(7, loaded.matches!!.sort)
        // Sport 3 is disabled and the other summary has a null championship, so nothing is left
        // and the default state itself is returned.
        assertSame(Defaults.externalSectionStateLoaded, map(summary(8, "40", 1, 10, sport = 3), summary(9, null, 1, 10)))
    }
}
