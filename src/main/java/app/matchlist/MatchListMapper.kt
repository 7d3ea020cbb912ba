/*
 * Turns match wrappers into a flat list of adapter items for one of three card layouts: MODERN,
 * COMPACT or CLASSIC. cardsFor sends each layout to an abstract method that subclasses implement.
 * buildItems is the shared builder those implementations can use. It adds an optional comment,
 * reorders matches through prioritizeByDate using today's bounds from defaultDateRange, then emits
 * a header when a new championship or sport is first seen plus one card per match, with a spacer
 * in front. Each card's flags come from the id sets passed in, the timeline setting, BetRadar
 * resolution and the favorite models from buildFavoriteModels, while statusText supplies the
 * live-minute label.
 */
package app.matchlist

import util.DateUtils
import com.work.api.model.Match
import com.work.api.model.MatchType
import com.work.api.model.MatchWrapper
import com.work.api.model.Sport
import com.work.app.R
import com.work.app.model.BetRadarId
import com.work.app.model.FavoriteMatchUiModel
import com.work.app.model.MatchesFrom
import com.work.app.model.UIMatchCardType
import com.work.app.model.UISpace
import com.work.app.model.hasTimeline
import com.work.app.model.wasStarted
import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.TextWrapper
import com.work.app.model.textWrapper.toTextWrapper
import com.work.app.other.AcCheckParamsFactory
import com.work.app.other.BetRadarUrlResolver
import com.work.app.other.BetRadarUrlResolver.BetRadarParams
import app.ui.common2.containsAny
import app.ui.common2.toErrorState
import app.config.ConfigStore
import app.error3.NetworkErrorMapper
import app.ui.items.ChampionshipHeaderItem
import app.ui.items.CommentItem
import app.ui.items.EmptyStateDelegate
import app.ui.items.LiveMatchDelegate
import app.ui.items.MatchDelegate
import app.ui.items.MatchItem
import app.ui.items.SpacerItem
import app.ui.items.SportUiSpaceItem
import app.list.FlexibleItem
import app.main.ContextProvider
import java.util.Date
import java.util.HashMap
import java.util.HashSet

/**
 * Subclasses only supply the three per-layout card lists. The constructor dependencies are read by
 * the helpers below: matchesFrom selects screen-specific behaviour, settings and timelineProvider
 * drive isTimelineAvailable, matchHelper drives BetRadar availability, and contextProvider
 * resolves the minute string.
 */
abstract class MatchListMapper(
    val matchesFrom: MatchesFrom,
    val matchHelper: BetRadarUrlResolver,
    val settings: ConfigStore,
    val errorHandler: NetworkErrorMapper,
    val timelineProvider: AcCheckParamsFactory,
    val contextProvider: ContextProvider
) : MatchCardProvider {

    /**
     * A single EmptyStateDelegate item, shared by every call, for the loading state.
     */
    val loadingItems: List<FlexibleItem> = listOf(EmptyStateDelegate)
    /**
     * Maps the failure through toErrorState with errorHandler and wraps the result as the only
     * item in the list.
     */
    fun errorItems(throwable: Throwable): List<FlexibleItem> =
        listOf(throwable.toErrorState(errorHandler))

    abstract fun modernCards(): List<FlexibleItem>

    abstract fun compactCards(): List<FlexibleItem>

    abstract fun classicCards(): List<FlexibleItem>

    /**
     * The when covers every UIMatchCardType without an else branch, so adding a new layout value
     * forces a new branch here.
     */
    override fun cardsFor(uiMatchCardType: UIMatchCardType): List<FlexibleItem> {
        return when(uiMatchCardType) {
            UIMatchCardType.CLASSIC -> {
                this.classicCards()
            }
            UIMatchCardType.COMPACT -> {
                this.compactCards()
            }
            UIMatchCardType.MODERN -> {
                this.modernCards()
            }
        }
    }

    /**
     * Builds the items for one layout. whoHasLinked, prioritizedIds and favoriteIds are match-id
     * sets that only feed per-card flags. groupBySport switches from championship headers to sport
     * headers. timelineMap is cast to Map<Long, BetRadarId> for hasTimeline. The result starts
     * with a SpacerItem unless it is empty.
     */
    fun buildItems(
        comment: String,
        matches: List<MatchWrapper>,
        whoHasLinked: Set<Long>,
        prioritizedIds: Set<Long>,
        type: UIMatchCardType,
        groupBySport: Boolean,
        timelineMap: Map<Long, *>,
        favoriteIds: Set<Long>,
    ): ArrayList<FlexibleItem> {

        // This outer list holds the comment and the chosen branch's items; each branch builds its
        // own inner list with the same name.
        val items: ArrayList<FlexibleItem> = ArrayList()

        // The comment is shown only on the championship screen and only when it has non-whitespace
        // text; a blank comment adds nothing.
        if (this.matchesFrom == MatchesFrom.CHAMP_MATCHES_SCREEN && !comment.isBlank()) {
            items.add(
                CommentItem(comment)
            )
        }

        items.addAll(
            when (type) {

                // The three branches share the same header and flag logic and differ only in the
                // item class they emit per match.
                UIMatchCardType.MODERN -> {

                    // These values are computed once per call, so every match in this build sees
                    // the same timeline setting, favorite map and BetRadar params.
                    val isAcCheckHitEnabled: Boolean = this.isTimelineAvailable()
                    val favoriteUiModels: HashMap<Long, FavoriteMatchUiModel> =
                        buildFavoriteModels(matches, favoriteIds)
                    val betRadarParams: BetRadarParams =
                        matchHelper.buildParams()
                    val items: ArrayList<FlexibleItem> = ArrayList()
                    val championshipIds: HashSet<Long> = HashSet()
                    val sportIds: HashSet<Int> = HashSet()
                    // Championship headers and sport headers never appear together: grouping by
                    // sport turns championship headers off. Without grouping, they are shown only
                    // on the championship and live screens.
                    val showSportHeaders: Boolean = if (groupBySport) false else {
                        matchesFrom.containsAny(
                            MatchesFrom.CHAMP_MATCHES_SCREEN,
                            MatchesFrom.LIVE_SCREEN
                        )
                    }
                    // Used only as the header's isClickable flag, so headers are clickable only on
                    // the live and favourites screens.
                    val showBookmaker: Boolean =
                        matchesFrom.containsAny(MatchesFrom.LIVE_SCREEN, MatchesFrom.FAVOURITES_SCREEN)

                    val (dateRangeStart: Long, dateRangeEnd: Long) = defaultDateRange()
                    // The reordered list drives both the loop and the previous-match comparisons,
                    // so the identifier flags follow the displayed order rather than the input
                    // order.
                    val prioritizedMatches: List<MatchWrapper> = prioritizeByDate(
                        matches,
                        dateRangeStart,
                        dateRangeEnd,
                        prioritizedIds
                    )

                    // Each iteration emits at most one header, followed by exactly one card for
                    // the match.
                    for ((index: Int, each: MatchWrapper) in prioritizedMatches.withIndex()) {

                        var showIdentifier: Boolean = false
                        if (showSportHeaders) {
                            val championship: Long = each.match.championship.id
                            // championshipIds lives for the whole loop, so each championship gets
                            // one header even if its matches are not adjacent. With championships
                            // X, Y, X, headers appear for X and Y only, while showIdentifier is
                            // true for all three matches.
                            if (championshipIds.contains(championship).not()) {
                                championshipIds += championship
                                val sport: Sport = each.match.sport
                                // The set was just extended, so a size of 1 means this is the
                                // first header in the list; only that one gets SMALL spacing and
                                // all later headers get NORMAL.
                                val space: UISpace =
                                    if (championshipIds.size == 1) UISpace.SMALL else UISpace.NORMAL
                                items += ChampionshipHeaderItem(
                                    isSticky = true,
                                    sport = sport,
                                    uiSpace = space,
                                    isClickable = showBookmaker,
                                    championship = each.match.championship,
                                )
                            }
                            // At index 0, getOrNull(-1) yields null, which never equals a real id,
                            // so the first match always gets true. After that, the flag is true
                            // wherever the championship changes from the previous match.
                            showIdentifier =
                                prioritizedMatches.getOrNull(index - 1)?.match?.championship?.id != each.match.championship.id
                        } else if (groupBySport) {
                            // Sport grouping mirrors the championship logic, keyed by the Int
                            // sport id: one SportUiSpaceItem per sport id, SMALL spacing only for
                            // the first.
                            val sportId = each.match.sport.id
                            if (!sportIds.contains(sportId)) {
                                sportIds.add(sportId)
                                val sport = each.match.sport
                                val space =
                                    if (sportIds.size == 1) UISpace.SMALL else UISpace.NORMAL
                                items.add(SportUiSpaceItem(sport, uiSpace = space))
                            }

                            // Same previous-match comparison as above, but by sport id.
                            showIdentifier =
                                prioritizedMatches.getOrNull(index - 1)?.match?.sport?.id != each.match.sport.id
                        } else {
                            // Without any headers, only the first card in the list gets the
                            // identifier flag.
                            showIdentifier = index == 0
                        }

                        // A match counts as priority if its id is in prioritizedIds or it is
                        // marked top; this feeds the card's isLive argument, not the match type.
                        val isPriority: Boolean = prioritizedIds.contains(each.match.id)
                                || each.match.isTop
                        val statusText: TextWrapper = statusText(each.match)
                        val hasLinked: Boolean = whoHasLinked.contains(each.match.id)
                        // This lookup always succeeds, because buildFavoriteModels added an entry
                        // for every wrapper in matches, and the reordered list only contains those
                        // same wrappers.
                        val favoriteModel: FavoriteMatchUiModel = favoriteUiModels[each.match.id]!!
                        // The && short-circuits, so hasTimeline and the cast map are not consulted
                        // when the timeline setting is off.
                        val hasTimeline: Boolean =
                            isAcCheckHitEnabled && each.match.hasTimeline(timelineMap as Map<Long, BetRadarId>)
                        // Resolved per match with the params built once above; isAvailable on the
                        // result becomes the card's isSelected flag.
                        val canShowBetRadarCta: Boolean = matchHelper
                            .resolveBetRadar(each.match, betRadarParams)
                            .isAvailable()

                        items += MatchDelegate(
                            isLive = isPriority,
                            match = each.match,
                            liveText = statusText,
                            isFavorite = hasLinked,
                            isHighlightedFlag = hasTimeline,
                            matchesFrom = matchesFrom,
                            isSelected = canShowBetRadarCta,
                            favoriteMatch = favoriteModel,
                            isCompactFlag = showIdentifier,
                        )
                    }
                    items
                }
                // Same steps as the MODERN branch, with LiveMatchDelegate as the card item; here
                // the favorite model is read after the BetRadar check, which changes nothing since
                // both only read.
                UIMatchCardType.COMPACT -> {

                    val isAcCheckHitEnabled: Boolean = this.isTimelineAvailable()
                    val favoriteUiModels: HashMap<Long, FavoriteMatchUiModel> =
                        buildFavoriteModels(matches, favoriteIds)
                    val betRadarParams: BetRadarParams =
                        matchHelper.buildParams()
                    val items: ArrayList<FlexibleItem> = ArrayList()
                    val championshipIds: HashSet<Long> = HashSet()
                    val sportIds: HashSet<Int> = HashSet()
                    val showSportHeaders: Boolean = if (groupBySport) false else {
                        matchesFrom.containsAny(
                            MatchesFrom.CHAMP_MATCHES_SCREEN,
                            MatchesFrom.LIVE_SCREEN
                        )
                    }
                    val showBookmaker: Boolean =
                        matchesFrom.containsAny(MatchesFrom.LIVE_SCREEN, MatchesFrom.FAVOURITES_SCREEN)

                    val (dateRangeStart: Long, dateRangeEnd: Long) = defaultDateRange()
                    val prioritizedMatches: List<MatchWrapper> = prioritizeByDate(
                        matches,
                        dateRangeStart,
                        dateRangeEnd,
                        prioritizedIds
                    )

                    for ((index: Int, each: MatchWrapper) in prioritizedMatches.withIndex()) {

                        var showIdentifier: Boolean = false
                        if (showSportHeaders) {
                            val championship: Long = each.match.championship.id
                            if (championshipIds.contains(championship).not()) {
                                championshipIds += championship
                                val sport: Sport = each.match.sport
                                val space: UISpace =
                                    if (championshipIds.size == 1) UISpace.SMALL else UISpace.NORMAL
                                items += ChampionshipHeaderItem(
                                    isSticky = true,
                                    sport = sport,
                                    uiSpace = space,
                                    isClickable = showBookmaker,
                                    championship = each.match.championship,
                                )
                            }
                            showIdentifier =
                                prioritizedMatches.getOrNull(index - 1)?.match?.championship?.id != each.match.championship.id
                        } else if (groupBySport) {
                            val sportId = each.match.sport.id
                            if (!sportIds.contains(sportId)) {
                                sportIds.add(sportId)
                                val sport = each.match.sport
                                val space =
                                    if (sportIds.size == 1) UISpace.SMALL else UISpace.NORMAL
                                items.add(SportUiSpaceItem(sport, uiSpace = space))
                            }

                            showIdentifier =
                                prioritizedMatches.getOrNull(index - 1)?.match?.sport?.id != each.match.sport.id
                        } else {
                            showIdentifier = index == 0
                        }

                        val isPriority: Boolean = prioritizedIds.contains(each.match.id)
                                || each.match.isTop
                        val statusText: TextWrapper = statusText(each.match)
                        val hasLinked: Boolean = whoHasLinked.contains(each.match.id)
                        val hasTimeline: Boolean =
                            isAcCheckHitEnabled && each.match.hasTimeline(timelineMap as Map<Long, BetRadarId>)
                        val canShowBetRadarCta: Boolean = matchHelper
                            .resolveBetRadar(each.match, betRadarParams)
                            .isAvailable()
                        val favoriteModel: FavoriteMatchUiModel =
                            favoriteUiModels[each.match.id]!!

                        items += LiveMatchDelegate(
                            isLive = isPriority,
                            match = each.match,
                            liveText = statusText,
                            isFavorite = hasLinked,
                            isHighlightedFlag = hasTimeline,
                            matchesFrom = this.matchesFrom,
                            isSelected = canShowBetRadarCta,
                            favoriteMatch = favoriteModel,
                            isCompactFlag = showIdentifier,
                        )
                    }

                    items
                }
                // Same steps again, with MatchItem as the card item and its flag parameters named
                // differently.
                UIMatchCardType.CLASSIC -> {

                    val isAcCheckHitEnabled: Boolean = this.isTimelineAvailable()
                    val favoriteUiModels: HashMap<Long, FavoriteMatchUiModel> =
                        buildFavoriteModels(matches, favoriteIds)
                    val betRadarParams: BetRadarParams =
                        matchHelper.buildParams()
                    val items: ArrayList<FlexibleItem> = ArrayList()
                    val championshipIds: HashSet<Long> = HashSet()
                    val sportIds: HashSet<Int> = HashSet()
                    val showSportHeaders: Boolean = if (groupBySport) false else {
                        matchesFrom.containsAny(
                            MatchesFrom.CHAMP_MATCHES_SCREEN,
                            MatchesFrom.LIVE_SCREEN
                        )
                    }
                    val showBookmaker: Boolean =
                        matchesFrom.containsAny(MatchesFrom.LIVE_SCREEN, MatchesFrom.FAVOURITES_SCREEN)

                    // Declared outside the loop here, but every path of the if below assigns it
                    // before use, so no value carries over between matches.
                    var showIdentifier: Boolean = false

                    val (dateRangeStart: Long, dateRangeEnd: Long) = defaultDateRange()
                    // This local shadows the matches parameter; from here on, every use of
                    // matches, including the getOrNull lookups, refers to the reordered list.
                    val matches: List<MatchWrapper> = prioritizeByDate(
                        matches,
                        dateRangeStart,
                        dateRangeEnd,
                        prioritizedIds
                    )

                    for ((index: Int, each: MatchWrapper) in matches.withIndex()) {
                        if (showSportHeaders) {
                            val championship: Long = each.match.championship.id
                            if (championshipIds.contains(championship).not()) {
                                championshipIds += championship
                                val sport: Sport = each.match.sport
                                val space: UISpace =
                                    if (championshipIds.size == 1) UISpace.SMALL else UISpace.NORMAL
                                items += ChampionshipHeaderItem(
                                    isSticky = true,
                                    sport = sport,
                                    uiSpace = space,
                                    isClickable = showBookmaker,
                                    championship = each.match.championship,
                                )
                            }
                            showIdentifier =
                                matches.getOrNull(index - 1)?.match?.championship?.id != each.match.championship.id
                        } else if (groupBySport) {
                            val sportId = each.match.sport.id
                            if (!sportIds.contains(sportId)) {
                                sportIds.add(sportId)
                                val sport = each.match.sport
                                val space =
                                    if (sportIds.size == 1) UISpace.SMALL else UISpace.NORMAL
                                items.add(SportUiSpaceItem(sport, uiSpace = space))
                            }

                            showIdentifier =
                                matches.getOrNull(index - 1)?.match?.sport?.id != each.match.sport.id
                        } else {
                            showIdentifier = index == 0
                        }

                        val isPriority: Boolean = prioritizedIds.contains(each.match.id)
                                || each.match.isTop
                        val statusText: TextWrapper = statusText(each.match)
                        val hasLinked: Boolean = whoHasLinked.contains(each.match.id)
                        val hasTimeline: Boolean =
                            isAcCheckHitEnabled && each.match.hasTimeline(timelineMap as Map<Long, BetRadarId>)
                        val canShowBetRadarCta: Boolean = matchHelper
                            .resolveBetRadar(each.match, betRadarParams)
                            .isAvailable()
                        val favoriteModel: FavoriteMatchUiModel =
                            favoriteUiModels[each.match.id]!!

                        // The same values go into MatchItem under other names: isPriority to
                        // highlighted, hasLinked to compact, hasTimeline to scoreVisible,
                        // canShowBetRadarCta to liveVisible, and showIdentifier to dimmed.
                        items += MatchItem(
                            highlighted = isPriority,
                            match = each.match,
                            liveText = statusText,
                            compact = hasLinked,
                            scoreVisible = hasTimeline,
                            matchesFrom = this.matchesFrom,
                            liveVisible = canShowBetRadarCta,
                            favoriteMatch = favoriteModel,
                            dimmed = showIdentifier,
                        )
                    }
                    items
                }
            }
        )

        // The spacer goes at index 0, ahead of the comment item if there is one. An empty result
        // stays empty, so there is no lone spacer.
        if (items.isNotEmpty()) {
            items.add(0, SpacerItem)
        }

        return items
    }

    /**
     * Only live matches can carry text. A live match that has not started, or has a blank time,
     * gets EmptyTextWrapper. Otherwise the result is the time, a space, then the localized
     * min_short string, so a time of 45 yields 45 followed by that string.
     */
    fun statusText(match: Match): TextWrapper {

        return when (match.type) {
            MatchType.LIVE -> {
                if (match.wasStarted().not()) {
                    EmptyTextWrapper
                } else if (match.matchInfo.time.isBlank()) {
                    EmptyTextWrapper
                } else {
                    "${match.matchInfo.time} ${contextProvider.contextWrapper
                        .getString(R.string.min_short)}".toTextWrapper()
                }
            }
            // Results and line matches never show a status label.
            MatchType.RESULTS, MatchType.LINE -> EmptyTextWrapper
        }
    }

    /**
     * Reads the current value of the timeline settings on each call and checks it against freshly
     * created params; buildItems calls it once per build.
     */
    fun isTimelineAvailable(): Boolean {
        return settings.infoSettings.value.timelineSettings.isAvailable(
            timelineProvider.createCheckParams()
        )
    }

    // On the championship screen, prioritized matches of today are moved to the top.
    fun prioritizeByDate(
        matches: List<MatchWrapper>,
        dateRangeStart: Long,
        dateRangeEnd: Long,
        prioritizedIds: Set<Long>
    ): List<MatchWrapper> {
        // Outside the championship screen, or with no prioritized ids, the input list is returned
        // unchanged.
        if (prioritizedIds.isEmpty() || matchesFrom != MatchesFrom.CHAMP_MATCHES_SCREEN) return matches

        val within = mutableListOf<MatchWrapper>()
        val outside = mutableListOf<MatchWrapper>()

        for (match in matches) {
            val date = match.match.date
            // The range check is inclusive at both ends, and a match must be both inside the range
            // and prioritized to move up. A match outside the range stays in place even if
            // prioritized.
            if (date in dateRangeStart..dateRangeEnd && prioritizedIds.contains(match.match.id)) {
                within.add(match)
            } else {
                outside.add(match)
            }
        }
        // Both partitions keep their input order. For A (today, prioritized), B, C (today,
        // prioritized), the result is A, C, B. If no match qualifies, the original list object is
        // returned.
        return if (within.isNotEmpty()) within + outside else matches
    }

    companion object {

        /**
         * One entry per match id, each clickable, and marked as added when the id is in
         * favoriteIds. Duplicate ids overwrite each other with identical values.
         */
        fun buildFavoriteModels(
            matches: List<MatchWrapper>,
            favoriteIds: Set<Long>
        ): HashMap<Long, FavoriteMatchUiModel> {
            val map = HashMap<Long, FavoriteMatchUiModel>()
            for (match in matches) {
                val id = match.match.id
                map[id] =
                    FavoriteMatchUiModel(id, isAdded = id in favoriteIds, isClickable = true)
            }
            return map
        }

        // Bounds of the current day; unbounded if they can't be parsed.
        fun defaultDateRange(): Pair<Long, Long> {
            // Formats the current date with the device's current time, then re-parses it with the
            // fixed times 00:00 and 23:59 to get both bounds from the same day string.
            val pattern = "dd.MM.yyyy"
            val dateFormatter = DateUtils.formatter(pattern)
            val datetimeFormatter = DateUtils.formatter("$pattern HH:mm")
            val dateNow = dateFormatter.format(Date())
            // The end bound is the start of the 23:59 minute, since the pattern carries no
            // seconds.
            val endOfTheDay = DateUtils.parseOrZero("$dateNow 23:59", datetimeFormatter)
            val startOfDay = DateUtils.parseOrZero("$dateNow 00:00", datetimeFormatter)
            val end: Long
            val start: Long

            // A zero from either parse is treated as failure, and both cases fall back to the same
            // range. That range admits every non-negative date, so prioritizeByDate then ignores
            // dates and moves every prioritized match up.
            if (endOfTheDay == 0L) {
                start = 0L
                end = Long.MAX_VALUE
            } else if (startOfDay == 0L) {
                start = 0L
                end = Long.MAX_VALUE
            } else {
                start = startOfDay
                end = endOfTheDay
            }
            // Returned as (start, end), which callers destructure into dateRangeStart and
            // dateRangeEnd.
            return start to end
        }
    }
}
