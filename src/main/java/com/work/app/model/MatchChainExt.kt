/*
 * Builds MatchChain values from several shapes of match data and turns chain items into team-logo
 * lookups. Every builder ends in List<Match>?.toMatchChain, which drops repeated match ids. Error
 * and loading states, and a null or empty wrapper list, give Defaults.matchChain instead.
 */
package com.work.app.model

import app.util.parseTeamNames
import com.work.api.model.ChampionshipMatches
import com.work.api.model.MatchWrapper
import com.work.teamslogoapi.model.TeamsInfo

fun MatchChain.Item.toTeamsInfo() = TeamsInfo(
    eventId = matchId,
    eventName = matchName,
    sportName = sport.name,
    betRadarId = betRadarId,
)

/**
 * An item counts as outright when either of the two names parsed from matchName is blank after
 * trimming.
 */
fun MatchChain.Item.isOutright() = run {
    val (name1, name2) = matchName.parseTeamNames()
    name1.trim().isEmpty() || name2.trim().isEmpty()
}

fun Main.toMatchChain(): MatchChain {
    return when (this) {
        is Main.Error, is Main.Loading -> Defaults.matchChain
        is Main.Success -> this.allMatches
            .map { it.match }
            .toMatchChain()
    }
}

/**
 * A null list is passed on as null, which toMatchChain turns into an empty chain rather than
 * Defaults.matchChain.
 */
fun List<ChampionshipMatches>?.asMatchChain4(): MatchChain {
    return this
        ?.flatMap { championshipMatches -> championshipMatches.matches }
        ?.map { matchWrapper -> matchWrapper.match }
        .toMatchChain()
}

fun List<MatchWrapper>?.toMatchChain(sportId: Int): MatchChain {
    return run {
        if (this == null || this.isEmpty()) {
            return@run Defaults.matchChain
        }
        return@run run {
            // -20199: all sports, grouped by sport in the sports UI order
            if (sportId == -20199) {
                // Sport groups are ordered by findSportUIModelPosition of each sport id, and
                // groupBy keeps the input order of matches inside each group.
                this
                    .map { it.match }
                    .groupBy { it.sport.id }
                    .toSortedMap(compareBy {
                        findSportUIModelPosition(it)
                    })
                    .flatMap { it.value }
                    .toMatchChain()
            } else {
                // For any other id, only matches of that sport remain; if none match, the result
                // is an empty chain, not the default.
                this
                    .map { it.match }
                    .mapNotNull {
                        if (it.sport.id == sportId) it
                        else null
                    }
                    .toMatchChain()
            }
        }
    }
}
