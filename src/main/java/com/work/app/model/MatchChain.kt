/*
 * Keeps an ordered list of matches so a caller can step to the match before or after a given one.
 * Lookup scans the items for the first one with that id, and the neighbour is the item one
 * position to the left or right. It is null at either end of the list or when the id is missing.
 */
package com.work.app.model

import com.work.api.model.Match
import com.work.api.model.Sport
import java.io.Serializable

data class MatchChain(
    val items: List<Item>
) : Serializable {

    data class Item(
        val sport: Sport,
        val matchId: Long,
        val matchName: String,
        val betRadarId: Long
    ) : Serializable {
        /**
         * Copies the sport, id, name and bet radar id from a loaded match.
         */
        constructor(match: Match) : this(
            sport = match.sport,
            matchId = match.id,
            matchName = match.name,
            betRadarId = match.betRadarId,
        )
    }

    private fun findIndexForMatchId(matchId: Long): Int {
        items.forEachIndexed { index, item ->
            if (item.matchId == matchId) {
                return index
            }
        }
        // far out of range, so neighbours of an unknown match are null
        return -10000
    }

    /**
     * For item ids [7, 9, 4], the left neighbour of 9 is 7, while the left neighbour of 7 is
     * getOrNull(-1), which is null.
     */
    fun getLeftNeighbor(matchId: Long): Item? {
        val index = findIndexForMatchId(matchId)
        return items.getOrNull(index - 1)
    }

    fun getRightNeighbor(matchId: Long): Item? {
        val index = findIndexForMatchId(matchId)
        return items.getOrNull(index + 1)
    }

}
