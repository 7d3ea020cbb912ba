/*
 * Extension helpers over the API Match. They read typed flags from its additionalProperties map,
 * decide whether a match passes a time filter or a live match has begun, and build MatchChain,
 * TeamsInfo and MatchResult values from it. Each flag getter falls back to 0 or false when its key
 * is missing or holds a value of another type.
 */
package com.work.app.model

import com.work.api.model.BallOwner
import com.work.api.model.Match
import com.work.api.model.MatchResult
import com.work.api.model.MatchType
import com.work.teamslogoapi.model.TeamsInfo

fun Match.isOutright() = run {
    val (name1, name2) = team1Name to team2Name
    name1.trim().isEmpty() || name2.trim().isEmpty()
}

fun Match.applyTimeFilter(
    timeFilter: TimeFilter,
) = when (this.type) {
    MatchType.LINE -> {
        // An offset of zero hours turns the window off; otherwise a line match passes only if its
        // date lies between now and now plus the offset, so 3 hours gives a window of 10,800,000
        // ms.
        val isInRange = run {
            val offsetHrs = timeFilter.calculateOffsetHours()
            val offsetMs = 1000L * 60 * 60 * offsetHrs
            if (offsetMs == 0L) {
                true
            } else {
                val now = System.currentTimeMillis()
                now <= this.date && this.date <= now + offsetMs
            }
        }
        isInRange
    }
    // Live matches always pass the time filter, and result entries never do.
    MatchType.LIVE -> true
    MatchType.RESULTS -> false
}

fun Match.hasTimeline(
    ids: Map<Long, BetRadarId>
) = run {
    // True only when the map is non-empty, the match has a nonzero bet radar id and the map holds
    // a non-null entry for that id.
    if (ids.isEmpty()) {
        return@run false
    }
    if (betRadarId == 0L) {
        return@run false
    }
    run {
        ids[betRadarId] != null
    }
}

val Match.betRadarId: Long
    get() = run {
        // A value stored as another numeric type, such as Int, fails the Long cast and yields 0.
        this.additionalProperties["bet_radar_id"]
            .let { it as? Long }
            ?: 0L
    }

val Match.isUncheckedMatchType: Boolean
    get() = run {
        this.additionalProperties["is_unchecked_match_type"]
            .let { it as? Boolean }
            ?: false
    }

val Match.hasEventCenterUFC: Boolean
    get() = run {
        this.additionalProperties["has_event_center_ufc"]
            .let { it as? Boolean }
            ?: false
    }

val Match.isOnlySingleBets: Boolean
    get() = run {
        this.additionalProperties["only_single_bet"]
            .let { it as? Boolean }
            ?: false
    }

val Match.nameOrChampName: String
    get() = run {
        val name = name
        if (name.isNotBlank()) {
            name
        } else {
            this.championship.name
        }
    }

fun Match.wasStarted(): Boolean {
    return when (this.type) {
        MatchType.LINE -> false
        MatchType.LIVE -> {
            // A live match whose start date has passed counts as started. Otherwise any sign of
            // play counts: a known ball owner, a clock other than blank or zero, or a score where
            // neither side is empty, "0" or "-".
            if (this.date < System.currentTimeMillis()) {
                true
            } else {
                val matchTime = this.matchInfo.time
                    .takeIf {
                        it.isNotBlank() && it != "0" && it != "0'" && it != "0\""
                    }
                val score = this.matchInfo.score
                    .takeIf {
                        it != null && it.first != "" && it.second != "" && it.first != "0" && it.second != "0" && it.first != "-" && it.second != "-"
                    }
                return (this.matchInfo.ballOwner != BallOwner.UNKNOWN) || matchTime != null || score != null
            }
        }
        MatchType.RESULTS -> true
    }
}

fun List<Match>?.toMatchChain(): MatchChain {
    val matchChainItems = mutableListOf<MatchChain.Item>()
    this?.forEach { match ->
        var isChainItemExists = false
        // Scans the items collected so far, so the first occurrence of each match id wins and
        // later duplicates are dropped; the cost grows quadratically with list length.
        for (item in matchChainItems) {
            if (item.matchId == match.id) {
                isChainItemExists = true
                break
            }
        }
        if (isChainItemExists) {
            // skip - we already have this match
        } else {
            val newItem = MatchChain.Item(
                sport = match.sport,
                matchId = match.id,
                matchName = match.name,
                betRadarId = match.betRadarId,
            )
            matchChainItems.add(newItem)
        }
    }
    return MatchChain(matchChainItems)
}

fun Match.toTeamsInfo() = TeamsInfo(
    eventId = id,
    eventName = name,
    sportName = sport.name,
    betRadarId = betRadarId,
)

fun Match.toMatchResult(): MatchResult = MatchResult(
    match = this,
    entries = emptyList()
)
