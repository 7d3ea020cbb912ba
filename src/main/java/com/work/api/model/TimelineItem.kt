/*
 * Serializable timeline event; getPlayer returns the first player whose role equals the given one,
 * and a null role matches players without a role.
 */
package com.work.api.model

import java.io.Serializable

data class TimelineItem(val id: String, val type: TimelineType, val score: TimelineScore?, val sportId: Int, val players: List<TimelinePlayer>, val sportEventTime: String, val competitorType: TimelineCompetitor.Type?) : Serializable {

    fun getPlayer(type: TimelinePlayer.Type?) = players.firstOrNull { it.type == type }
}
