/*
 * Builds championships from match ids of one type and merges them. Entries with the same
 * championship id join in input order. A line match whose id is already live is dropped, and
 * championships left with no matches disappear.
 */
package app.mapper2

import com.work.api.model.Championship
import com.work.api.model.ChampionshipMatches
import com.work.api.model.Defaults
import com.work.api.model.Match
import com.work.api.model.MatchStatus
import com.work.api.model.MatchType
import com.work.api.model.MatchWrapper
import com.work.api.model.Sport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The live and line loads of a championship's matches merged, a line match that is also live shown once. */
class ChampionshipMatchesMergerTest {

    private val sport = Sport(1, "Football", null)

    private fun champ(id: Long, type: MatchType, vararg ids: Long) = ChampionshipMatches(sport, ids.map {
        MatchWrapper(Match(it, 0L, "m$it", type, sport, false, MatchStatus.NORMAL, "", "", Defaults.matchInfo, Championship(id, "c$id", "", null), emptyMap()))
    }, Championship(id, "c$id", "", null))

    @Test
    fun entriesOfAChampionshipJoinAndALiveMatchDropsItsLineCopy() {
        val merged = ChampionshipMatchesMerger().mapMatches(listOf(
            champ(5, MatchType.LIVE, 1, 2), champ(6, MatchType.LINE, 1), champ(5, MatchType.LINE, 2, 3), champ(7, MatchType.LINE),
        ))

        assertEquals(listOf(5L), merged.map { it.championship.id })
        assertEquals(listOf(1L to MatchType.LIVE, 2L to MatchType.LIVE, 3L to MatchType.LINE), merged[0].matches.map { it.match.id to it.match.type })

        val single = listOf(champ(7, MatchType.LINE))
        // A single-entry list comes back as the same list, even with an empty championship.
        assertSame(single, ChampionshipMatchesMerger().mapMatches(single))
    }
}
