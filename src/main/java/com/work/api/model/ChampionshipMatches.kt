/*
 * Groups one championship's wrapped matches together with their sport for serialization.
 */
package com.work.api.model

import java.io.Serializable

data class ChampionshipMatches(
        val sport: Sport,
        val matches: List<MatchWrapper>,
        val championship: Championship
) : Serializable
