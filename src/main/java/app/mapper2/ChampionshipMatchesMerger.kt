/*
 * Merges match lists that share a championship id, then drops non-live copies of any match id that
 * is live anywhere, and removes groups left empty. Grouping happens first so that the live-id set
 * spans every merged group.
 */
package app.mapper2

import app.mapper.ChampionshipMatchesMapper
import com.work.api.model.ChampionshipMatches
import com.work.api.model.MatchWrapper
import com.work.api.model.isLive
import com.work.app.model.TalleNixParameters

class ChampionshipMatchesMerger : ChampionshipMatchesMapper {

    @Suppress("WeakerAccess")
    override fun mapMatches(matches: List<ChampionshipMatches>): List<ChampionshipMatches> {

        if (matches.isEmpty()) return matches

        // Zero or one entries are returned as they are, so a single entry keeps its non-live
        // duplicates unfiltered.
        if (matches.size == 1) return matches

        // Sport and championship come from the first entry of each group, and later entries
        // contribute only their matches.
        val merged = matches.groupBy { it.championship.id }
            .map { (_, matches) ->
                val sport = matches.first().sport

                val championshipMatches = matches.fold(mutableListOf<MatchWrapper>()) { acc, champMatch ->
                    acc.addAll(champMatch.matches)
                    acc
                }

                val championship = matches.first().championship

                ChampionshipMatches(
                    sport = sport,
                    matches = championshipMatches,
                    championship = championship
                )
            }

        val liveMatches = merged.fold(mutableSetOf<Long>()) { acc, talleNix ->
            talleNix.matches.forEach {
                if (it.match.type.isLive()) {
                    acc.add(it.match.id)
                }
            }
            acc
        }

        return merged.mapNotNull { talleNix ->
            talleNix.matches.mapNotNull { matchWrapper ->
                when {
                    matchWrapper.match.type.isLive() -> matchWrapper
                    // Example: if id 7 is live in group A and non-live in group B, A's copy is
                    // kept and B's is dropped. B disappears if nothing else remains in it.
                    !liveMatches.contains(matchWrapper.match.id) -> matchWrapper
                    else -> null
                }
            }.takeIf { it.isNotEmpty() }?.let { talleNix.copy(matches = it) }
        }
    }

    override fun mapEntry(entry: TalleNixParameters.Entry): ChampionshipMatches {
        return ChampionshipMatches(
            sport = entry.sport,
            championship = entry.championship,
            matches = emptyList()
        )
    }
}
