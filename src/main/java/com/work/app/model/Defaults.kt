package com.work.app.model

import com.work.api.model.BallOwner
import com.work.api.model.Championship
import com.work.api.model.Match
import com.work.api.model.MatchInfo
import com.work.api.model.MatchStatus
import com.work.api.model.MatchType
import com.work.api.model.Sport

/**
 * Placeholder instances with zero ids and empty strings, for use where a non-null value is
 * required.
 */
object Defaults {
    val sport = Sport(id = 0, name = "", subcategories = null)
    val matchInfo =
        MatchInfo(
            info1 = "",
            info2 = null,
            score = "",
            ballOwner = BallOwner.UNKNOWN,
        )
    val matchChain =
        MatchChain(
            matches = emptyList(),
        )
    val championship =
        Championship(
            champId = 0L,
            champName = "",
            champKind = "",
            champUid = null,
        )
    /**
     * Uses sport, matchInfo and championship above. Object properties initialize in order, so
     * those must stay declared before this.
     */
    val match =
        Match(
            sportId = 0L,
            id = 0L,
            name = "",
            matchType = MatchType.LINE,
            sport = sport,
            virtual = false,
            status = MatchStatus.NORMAL,
            gmtStart = "",
            live = "",
            info = matchInfo,
            championship = championship,
            subcategories = emptyMap(),
        )
    val screen = Screen("")
    val brareRexUI =
        BrareRexUI(
            firstTeamLogoUI = null,
            secondTeamLogoUI = null,
        )
    val system =
        System2(
            errorScreenRequestHosts = emptyList(),
            queueTimes = null,
        )
    val networkTraffic = NetworkTraffic(sendedUrls = emptyList(), traffic = emptyMap())
    /**
     * Marked with the fixed hash "default_hash", expireAt 0 and source ADMIN_API.
     */
    val mainStateSuccess = run {
        MainState.Success(
            com.work.adminapi.model.Main(
                hash = "default_hash",
                expireAt = 0L,
                matches = emptyList(),
                content = null,
                error = null,
            ),
            source = MainSource.ADMIN_API,
        )
    }

    val externalSectionStateLoaded =
        ExternalSectionState.Loaded(
            matches = null,
            timestamp = 0L,
        )
}
