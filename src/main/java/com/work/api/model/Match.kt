/*
 * Serializable core match record combining schedule, teams, status, MatchInfo and Championship.
 */
package com.work.api.model

import java.io.Serializable

data class Match(
        val id: Long,

        val date: Long,
        val name: String,

        val type: MatchType,

        val sport: Sport,

        val isTop: Boolean,

        val status: MatchStatus,

        val team1Name: String,
        val team2Name: String,

        val matchInfo: MatchInfo,

        val championship: Championship,

        val additionalProperties: Map<String, Serializable>
) : Serializable
