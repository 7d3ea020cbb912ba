/*
 * Holds placeholder instances of model types, filled with zero ids, empty strings, empty
 * collections and nulls, for use where a value must exist before real data arrives. match embeds
 * the sport, matchInfo and championship declared above it. Object properties initialise in
 * declaration order, so those three must stay above match or it would receive nulls.
 */
package com.work.app.model

import com.work.api.model.BallOwner
import com.work.api.model.Championship
import com.work.api.model.Match
import com.work.api.model.MatchInfo
import com.work.api.model.MatchStatus
import com.work.api.model.MatchType
import com.work.api.model.Sport

object Defaults {
    val sport = Sport(id = 0, name = "", matchCount = null)
    val matchInfo =
        MatchInfo(
            time = "",
            score = null,
            comment = "",
            ballOwner = BallOwner.UNKNOWN,
        )
    val matchChain =
        MatchChain(
            items = emptyList(),
        )
    val championship =
        Championship(
            id = 0L,
            name = "",
            comment = "",
            matchesCount = null,
        )
    val match =
        Match(
            id = 0L,
            date = 0L,
            name = "",
            type = MatchType.LINE,
            sport = sport,
            isTop = false,
            status = MatchStatus.NORMAL,
            team1Name = "",
            team2Name = "",
            matchInfo = matchInfo,
            championship = championship,
            additionalProperties = emptyMap(),
        )
    val screen = Screen("")
    val brareRexUI =
        BrareRexUI(
            team1 = null,
            team2 = null,
        )
    val system =
        System2(
            items = emptyList(),
            maxBet = null,
        )
    val networkTraffic = NetworkTraffic(httpDataList = emptyList(), throwableMap = emptyMap())
    /**
     * Marked with the fixed hash "default_hash", hashTimestamp 0 and source ADMIN_API.
     */
    val mainStateSuccess = run {
        MainState.Success(
            com.work.adminapi.model.Main(
                hash = "default_hash",
                hashTimestamp = 0L,
                mediaSections = emptyList(),
                matchesSection = null,
                favouritesSection = null,
            ),
            source = MainSource.ADMIN_API,
        )
    }

    /**
     * Uses Loaded rather than NotLoaded, with null matches and timestamp 0, so it reads as a
     * finished load with nothing in it.
     */
    val externalSectionStateLoaded =
        ExternalSectionState.Loaded(
            matches = null,
            timestamp = 0L,
        )
}
