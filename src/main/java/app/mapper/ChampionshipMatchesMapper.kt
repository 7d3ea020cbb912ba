package app.mapper

import com.work.api.model.ChampionshipMatches
import com.work.app.model.TalleNixParameters

/**
 * Merges loaded championship match lists, and gives the empty list of one championship entry.
 */
interface ChampionshipMatchesMapper {
    fun mapMatches(matches: List<ChampionshipMatches>): List<ChampionshipMatches>
    fun mapEntry(entry: TalleNixParameters.Entry): ChampionshipMatches
}
