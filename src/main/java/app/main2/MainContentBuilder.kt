/*
 * Turns the home feed state into the flat list of adapter items for the main screen. build unpacks
 * a positional array of combined values, casts each slot and, for a loaded feed, hands them to
 * buildItems; error and loading states map to fixed lists made once at construction. buildItems
 * walks the feed's content sections in order and flattens each into items: promo media become a
 * banner or a carousel, match sections get filter chips, championship headers and per-championship
 * limits with expand toggles, and favourites become a card of match rows. MatchListBuilder
 * supplies shared chips, image sizes, status texts and row items throughout.
 */
package app.main2

import app.list.BindingItem
import app.list.FlexibleItem
import app.main.DescendingTimestampComparator
import app.matches.MatchListBuilder
import app.main3.MatchItem
import app.main3.MainFavouritesItem
import app.main3.MainFilterChipItem
import app.main3.MainFiltersItem
import app.main3.MainHeaderItem
import app.main3.MainImageItem
import app.main3.MainPromoMediaListItem
import app.main3.MainTopMatchItem
import app.main3.TopMatchOutrightItem
import app.main3.TopToggleChampionshipItem
import app.ui.items.CardItem
import app.ui.items.ChampionshipHeaderItem
import app.ui.items.EmptyStateDelegate
import app.ui.items.EmptyStateItem
import app.ui.items.PlainRowItem
import app.ui.common2.isOneOf
import promo.PMBannerSquareItem
import promo.banner.PMBannerRectangleItem
import promo.banner.PMBannerRectangleSingleItem
import promo.banner.PMBannerSmallSquareItem
import promo.PMStoriesItem
import com.work.adminapi.model.media.BannerViewFormat
import com.work.adminapi.model.media.DisplayIn
import com.work.api.model.MatchType
import com.work.api.model.MatchWrapper
import com.work.api.model.Sport
import com.work.app.R
import com.work.app.model.BetRadarId
import com.work.app.model.FavoriteMatchUiModel
import com.work.app.model.Main
import com.work.app.model.MainMatchesFilter
import com.work.app.model.PromoMedia
import com.work.app.model.Resource
import com.work.app.model.SeenStories
import com.work.app.model.TimeFilter
import com.work.app.model.UISpace
import com.work.app.model.applyTimeFilter
import com.work.app.model.chooseTitle
import com.work.app.model.findSportUIModel
import com.work.app.model.hasTimeline
import com.work.app.model.isOutright
import com.work.app.model.toMainTitleUI
import com.work.app.model.textWrapper.toTextWrapper
import com.work.app.uiCore.widget.FilterChip
import com.work.app.uiCore.widget.toTimeFilterChip

/**
 * The class keeps only vals set at construction; each build call rebuilds the whole list from its
 * arguments, so it can run on every combined emission.
 */
class MainContentBuilder(dependencies: MatchListBuilder) {

    /**
     * Every shared resource used below, from chips and image sizes to status texts and row
     * builders, is read through this one dependency.
     */
    val matchListBuilder: MatchListBuilder = dependencies
    /**
     * topItems and sections are read once here, at construction; build reuses these fixed results
     * rather than reading the builder again.
     */
    val promoSection = MainResult(matchListBuilder.topItems, emptySections = false)
    val matchesSection = MainResult(matchListBuilder.sections, emptySections = false)

    /**
     * The shimmer shown until the feed has loaded.
     */
    val initialState = ItemsState(matchesSection.items, hasMore = false)

    /**
     * Builds the screen from MainMatchesViewModel's combined values, in its order: the feed, the
     * timeline ids, the favourite matches, the favourite ids, the expanded championships, the
     * filter, the selected story and the seen stories. A failed feed shows the offline error.
     */
    @Suppress("UNCHECKED_CAST")
    fun build(values: Array<Any?>): ItemsState {
        // Each slot is cast without a check, so reordering the combined values makes these casts
        // throw ClassCastException at runtime; the filter is read first because both the sport and
        // the full filter passed below come from it.
        val filter = values[5] as MainMatchesFilter
        // Only the Success branch runs the builder, and its emptySections flag, set from whether
        // any top-match row exists, becomes the second ItemsState argument; the other two branches
        // return fixed lists.
        return when (val source = values[0] as Main) {
            is Main.Success -> buildItems(
                source,
                filter.withSport,
                values[1] as Map<Long, BetRadarId>,
                values[7] as Map<String, SeenStories>,
                values[3] as Set<Long>,
                ((values[2] as Resource<*>).data as? List<*>)?.filterIsInstance<MatchWrapper>() ?: emptyList(),
                values[6] as String?,
                filter,
                values[4] as Set<Long>
            ).let { ItemsState(it.items, it.emptySections) }
            is Main.Error -> ItemsState(promoSection.items, hasMore = false)
            is Main.Loading -> initialState
        }
    }

    /**
     * Assembles items section by section in the feed's order and reports whether any
     * MainTopMatchItem made it into the result. liteEvents feeds timeline checks,
     * storiesSeenStatusMap drives story ordering and seen flags, matchFilterFavoriteMatchIds marks
     * favourite matches, and contentFavoriteApplied holds the ids of championships shown in full.
     */
    fun buildItems(
        source: Main.Success,
        filterSport: Sport?,
        liteEvents: Map<Long, BetRadarId>,
        storiesSeenStatusMap: Map<String, SeenStories>,
        matchFilterFavoriteMatchIds: Set<Long>,
        userMatches: List<MatchWrapper>,
        selectedStoryId: String?,
        matchFilter: MainMatchesFilter,
        contentFavoriteApplied: Set<Long>
    ): MainResult {
        val items = buildList<FlexibleItem> {
            add(PlainRowItem)

            // flatMap lets each section yield zero or more items, so a section with nothing to
            // show drops out without leaving a header behind.
            addAll(source.contentList.flatMap {
                when (it) {
                    is Main.Content.Promo -> {
                        // prepare data: active media for the main screen, seen stories go last
                        val now = System.currentTimeMillis()
                        // A media item is active only if it targets the main screen and the
                        // current time falls inside its window, both ends inclusive: with startsAt
                        // 1000 and endsIt 2000, now 2000 keeps it and 2001 drops it. The clock is
                        // read once, so every item in the section is judged against the same
                        // instant.
                        val active = it.list.filter { media ->
                            media.displayIn.contains(DisplayIn.MAIN) && now >= media.startsAt && now <= media.endsIt
                        }
                        // Banners always count as not seen; a story counts as seen only if the
                        // seen map has an entry for its id, and that entry's first-seen timestamp
                        // is kept for ordering.
                        val list = if (active.isEmpty()) emptyList() else {
                            val seenStories = storiesSeenStatusMap
                            val seen = ArrayList<Pair<Long?, PromoMedia>>()
                            val notSeen = ArrayList<PromoMedia>()
                            active.forEach { media ->
                                when (media) {
                                    is PromoMedia.Banner -> notSeen.add(media)
                                    is PromoMedia.Stories -> {
                                        val stories = seenStories[media.id]
                                        if (stories == null) notSeen.add(media)
                                        else seen.add(stories.firstSeenTimestampMs to media)
                                    }
                                }
                            }
                            // Seen stories are ordered by DescendingTimestampComparator over their
                            // first-seen timestamps, which may be null, then appended after all
                            // not-seen media, which keep their feed order. For active [banner A,
                            // seen story S1, unseen story S2] the list becomes [A, S2, S1].
                            seen.sortWith(DescendingTimestampComparator())
                            notSeen + seen.map { pair -> pair.second }
                        }
                        // A rectangle banner gets the dedicated single layout only when it is the
                        // whole active list; a lone square banner or a lone story still goes
                        // through the carousel path below.
                        val biggestBanner = when {
                            // a single rectangle banner is shown on its own
                            list.size == 1
                                    && list[0] is PromoMedia.Banner
                                    && (list[0] as PromoMedia.Banner).source.viewFormat == BannerViewFormat.RECTANGLE
                            -> list[0] as PromoMedia.Banner
                            else -> null
                        }

                        // Image sizes come from the builder's match filter source; each layout
                        // forces its own size with !!, so a null size for a format that is
                        // actually present throws NullPointerException.
                        val sizeProvider = matchListBuilder.matchFilter.source

                        // create Items
                        val cm = if (biggestBanner != null) listOf(
                            PMBannerRectangleSingleItem(
                                sizeProvider.previewSize!!,
                                biggestBanner,
                                UISpace.THIN,
                                UISpace.NORMAL,
                                UISpace.NORMAL,
                                if (biggestBanner.source.title.isBlank()) UISpace.THIN else UISpace.SMALL,
                                biggestBanner.source.title.isNotBlank()
                            )
                        ) else buildList<BindingItem<*>> {
                            // The carousel list starts with a CardItem ahead of the media, so the
                            // idx values below are positions in list, not in this built list. With
                            // an empty list the result still holds this CardItem alone.
                            add(CardItem)
                            // Any selected story turns on text for every story item, while the
                            // selected one is also flagged on its own by comparing ids.
                            val showText = selectedStoryId != null

                            // A separate copy of all story media, in display order, is handed to
                            // every story item together with that item's index in the full list.
                            val stories = ArrayList(list.filterIsInstance<PromoMedia.Stories>())
                            // hasText is computed over the whole list, so every banner in the row
                            // receives the same flag, even one whose own title is blank.
                            val hasText = list.any { it is PromoMedia.Banner && it.source.title.isNotBlank() }
                            // Spacing depends on position: the argument chosen by idx == lastIndex
                            // is NORMAL only for the last element and the one chosen by idx == 0
                            // is NORMAL only for the first, with a per-format gap otherwise. For
                            // three square banners, index 0 gets THIN then NORMAL, index 1 THIN
                            // and THIN, index 2 NORMAL then THIN; a single element gets NORMAL for
                            // both.
                            list.forEachIndexed { idx, promo ->
                                add(
                                    when (promo) {
                                        is PromoMedia.Banner -> when (promo.source.viewFormat) {
                                            // Square banners take the thumbnail size and THIN
                                            // inner gaps.
                                            BannerViewFormat.SQUARE -> PMBannerSquareItem(
                                                sizeProvider.thumbnailSize!!,
                                                promo,
                                                UISpace.SMALL,
                                                if (idx == list.lastIndex) UISpace.NORMAL else UISpace.THIN,
                                                if (idx == 0) UISpace.NORMAL else UISpace.THIN,
                                                UISpace.SMALL,
                                                hasText
                                            )

                                            // Rectangles inside a row take the cover size and SIX
                                            // inner gaps, unlike the single rectangle layout
                                            // above.
                                            BannerViewFormat.RECTANGLE -> PMBannerRectangleItem(
                                                sizeProvider.coverSize!!,
                                                promo,
                                                UISpace.SMALL,
                                                if (idx == list.lastIndex) UISpace.NORMAL else UISpace.SIX,
                                                if (idx == 0) UISpace.NORMAL else UISpace.SIX,
                                                UISpace.SMALL,
                                                hasText
                                            )

                                            // Small squares take the full size and SMALL inner
                                            // gaps.
                                            BannerViewFormat.SMALL_SQUARE -> PMBannerSmallSquareItem(
                                                sizeProvider.fullSize!!,
                                                promo,
                                                UISpace.SMALL,
                                                if (idx == list.lastIndex) UISpace.NORMAL else UISpace.SMALL,
                                                if (idx == 0) UISpace.NORMAL else UISpace.SMALL,
                                                UISpace.SMALL,
                                                hasText
                                            )
                                        }

                                        is PromoMedia.Stories -> PMStoriesItem(
                                            idx,
                                            storiesSeenStatusMap.containsKey(promo.id),
                                            promo,
                                            showText,
                                            selectedStoryId == promo.id,
                                            if (idx == list.lastIndex) UISpace.NORMAL else UISpace.SIX,
                                            stories,
                                            if (idx == 0) UISpace.NORMAL else UISpace.SIX
                                        )
                                    }
                                )
                            }
                        }
                        // The result has one element either for the single rectangle banner or
                        // when list was empty and only the CardItem was added; otherwise it holds
                        // the CardItem plus every media item.
                        if (cm.isNotEmpty()) {
                            buildList<FlexibleItem> {
                                // A header is added only when the section title maps to a visible
                                // title model; the section id ties header and content together.
                                it.title.toMainTitleUI().takeIf { title -> title.isVisible }?.let { t ->
                                    add(MainHeaderItem(it.id, t))
                                }
                                // A lone element is added directly rather than wrapped, so the
                                // single rectangle banner sits in the feed without a list
                                // container.
                                if (cm.size == 1) {
                                    add(cm.first())
                                } else {
                                    // Several elements, CardItem first, are grouped under one
                                    // MainPromoMediaListItem keyed by the section id.
                                    add(MainPromoMediaListItem(it.id, it.title.text, cm))
                                }
                            }
                        } else emptyList()
                    }

                    is Main.Content.Matches -> if (it.list.isEmpty()) emptyList() else {
                        // prepare data
                        val allMatches = source.allMatches
                        // Filter availability is decided from source.allMatches across the whole
                        // feed, not from this section's championships, so a chip can appear even
                        // when this section alone has one sport or no live match.
                        val includeSport = HashSet<Int>()
                        var liveCount = 0
                        var lineOrLiveCount = 0
                        allMatches.forEach { wrapper ->
                            includeSport.add(wrapper.match.sport.id)
                            if (wrapper.match.type == MatchType.LIVE) {
                                liveCount++
                            }
                            if (wrapper.match.type.isOneOf(MatchType.LINE, MatchType.LIVE)) {
                                lineOrLiveCount++
                            }
                        }
                        // The sport chip appears only with at least two distinct sport ids, and a
                        // stored sport applies only if it is one of them; otherwise it is treated
                        // as if none were chosen.
                        val showSportFilter = includeSport.size > 1
                        val currentSportFilter =
                            if (showSportFilter) filterSport?.takeIf { sport -> includeSport.contains(sport.id) } else null
                        // With no live matches the live filter is forced off and hidden, and with
                        // no line or live matches the time filter falls back to ALL and is hidden,
                        // so a stored choice has no effect while its chip is not shown.
                        val includeLive = if (liveCount == 0) false else matchFilter.withLive
                        val showLiveFilter = liveCount > 0
                        val currentTimeFilter =
                            if (lineOrLiveCount == 0) TimeFilter.ALL else matchFilter.withTimeFilter
                        val showTimeFilter = lineOrLiveCount > 0
                        val showFilters = showLiveFilter || showSportFilter || showTimeFilter
                        // filtersCount counts only filters that are both shown and active.
                        // Example: live on with live matches present, a sport that exists in the
                        // feed and time ALL give 2, which later adds MainImageItem; live off, no
                        // sport and time ALL give 0, which skips match filtering.
                        var filtersCount = if (showLiveFilter && includeLive) 1 else 0
                        if (showSportFilter && currentSportFilter != null) {
                            filtersCount++
                        }
                        if (showTimeFilter && currentTimeFilter != TimeFilter.ALL) {
                            filtersCount++
                        }
                        // The sport filter first drops whole championships of other sports; then,
                        // if any filter is active, each championship keeps only matches passing
                        // the live and time tests and is removed when none remain. With only the
                        // sport filter active this step still runs, every match passes, and only
                        // championships without matches disappear.
                        val filteredData =
                            when {
                                showSportFilter && currentSportFilter != null -> it.list.filter { championship -> championship.sport.id == currentSportFilter.id }
                                else -> it.list
                            }.let { championships ->
                                if (filtersCount == 0) championships else championships.mapNotNull { championship ->
                                    championship.matches.filter { match ->
                                        (!includeLive || match.match.type == MatchType.LIVE) &&
                                                (currentTimeFilter == TimeFilter.ALL || match.match.applyTimeFilter(currentTimeFilter))
                                    }
                                        .let { matches ->
                                            if (matches.isNotEmpty()) championship.copy(matches = matches) else null
                                        }
                                }
                            }


                        // The section title falls back to a title chosen from the feed source by
                        // the section's own text, and is kept only when visible.
                        val title = it.title.toMainTitleUI(
                            source.source.chooseTitle(it.title.text)
                        ).takeIf { title -> title.isVisible }
                        // create Items
                        buildList<FlexibleItem> {
                            title?.let { t ->
                                add(MainHeaderItem(it.id, t))
                            }
                            if (showFilters) {
                                // The chip group always begins with a CardItem, so it is never
                                // empty and a MainFiltersItem is added whenever showFilters is
                                // true.
                                buildList<BindingItem<*>> {
                                    add(CardItem)
                                    // MainImageItem goes before the chips only when at least two
                                    // filters are active at once.
                                    val haveTwoFilters = filtersCount >= 2
                                    if (haveTwoFilters) {
                                        add(MainImageItem)
                                    }
                                    // The live chip comes from the builder's ready-made models,
                                    // switching model with includeLive; each chip carries a
                                    // FilterAction so a tap can be routed to its filter.
                                    if (showLiveFilter) {
                                        add(
                                            MainFilterChipItem(
                                                if (includeLive) matchListBuilder.liveChip else matchListBuilder.finishedChip,
                                                FilterAction.LIVE_FILTER
                                            )
                                        )
                                    }
                                    // An applied sport gets a chip built here from its name, a
                                    // selected flag, the sport's icon and a fixed integer; without
                                    // an applied sport the builder's shared chip is used.
                                    if (showSportFilter) {
                                        add(
                                            if (currentSportFilter != null)
                                                MainFilterChipItem(
                                                    FilterChip.FilterChipModel(
                                                        currentSportFilter.name.toTextWrapper(),
                                                        true,
                                                        findSportUIModel(currentSportFilter.id).iconResId,
                                                        2131231116
                                                    ), FilterAction.SPORT_FILTER
                                                )
                                            else
                                                MainFilterChipItem(matchListBuilder.upcomingChip, FilterAction.SPORT_FILTER)
                                        )
                                    }
                                    // The time chip reflects currentTimeFilter, which is ALL
                                    // whenever lineOrLiveCount is zero.
                                    if (showTimeFilter) {
                                        add(
                                            MainFilterChipItem(
                                                currentTimeFilter.toTimeFilterChip(),
                                                FilterAction.TIME_FILTER
                                            )
                                        )
                                    }
                                }.let { item ->
                                    if (item.isNotEmpty()) {
                                        add(MainFiltersItem(ArrayList<FlexibleItem>(item)))
                                    }
                                }
                            }
                            // When filtering leaves no championship, EmptyStateDelegate takes the
                            // place of all championship rows.
                            if (filteredData.isEmpty()) {
                                add(EmptyStateDelegate)
                            } else {
                                // Timeline availability is evaluated once per section from the
                                // current info settings and applied to every match row below.
                                val timeline =
                                    matchListBuilder.favorites.infoSettings.value.timelineSettings.isAvailable(matchListBuilder.otherConfig.createCheckParams())
                                filteredData.forEachIndexed { idx, championship ->
                                    var limit = championship.limit
                                    val matchesWithLimitTwo = championship.matches
                                    // Only the first championship gets the SMALL header spacing;
                                    // every later one gets a different spacing.
                                    val takeLimitTwoMatches = idx == 0
                                    // Every match of the championship is mapped by id to a
                                    // favourite model marked from matchFilterFavoriteMatchIds;
                                    // because the map covers all of them, the !! lookups below
                                    // find an entry. With duplicate ids the later entry replaces
                                    // the earlier, but both carry the same values.
                                    val favoriteContentMap =
                                        matchesWithLimitTwo.associateTo(HashMap<Long, FavoriteMatchUiModel>()) {
                                            it.match.id to
                                                    FavoriteMatchUiModel(
                                                        it.match.id,
                                                        matchFilterFavoriteMatchIds.contains(it.match.id),
                                                        true
                                                    )
                                        }
                                    // add item
                                    addAll(
                                        buildList<FlexibleItem> {
                                            add(
                                                ChampionshipHeaderItem(
                                                    championship.sport,
                                                    if (takeLimitTwoMatches) UISpace.SMALL else UISpace.KSENIA_SPECIAL,
                                                    false,
                                                    true,
                                                    championship.championship
                                                )
                                            )
                                            // if no limit
                                            if (limit < 1) {
                                                // A limit below 1 means no limit: all matches go
                                                // through the builder's shared row builder and no
                                                // toggle is added.
                                                addAll(
                                                    matchListBuilder.buildItems(
                                                        matchesWithLimitTwo,
                                                        liteEvents,
                                                        timeline,
                                                        favoriteContentMap
                                                    )
                                                )
                                            }
                                            // fits in limit
                                            else if (matchesWithLimitTwo.size <= limit) {
                                                // A championship within its limit, for example 3
                                                // matches with limit 3, is also shown whole with no
                                                // toggle.
                                                addAll(
                                                    matchListBuilder.buildItems(
                                                        matchesWithLimitTwo,
                                                        liteEvents,
                                                        timeline,
                                                        favoriteContentMap
                                                    )
                                                )
                                            }
                                            // show all data when the championship is expanded
                                            else if (contentFavoriteApplied.contains(championship.championship.id)) {
                                                // An expanded championship, one whose id is in
                                                // contentFavoriteApplied, shows every match as an
                                                // outright or top-match row; each row gets a flag
                                                // for being first and one for not being last, so
                                                // only the final row differs.
                                                matchesWithLimitTwo.forEachIndexed { idx, match ->
                                                    if (match.match.isOutright()) {
                                                        add(
                                                            TopMatchOutrightItem(
                                                                match.match,
                                                                timeline && match.match.hasTimeline(liteEvents),
                                                                matchListBuilder.getStatusText(match.match),
                                                                idx == 0,
                                                                idx != matchesWithLimitTwo.lastIndex,
                                                                favoriteContentMap[match.match.id]!!
                                                            )
                                                        )
                                                    } else add(
                                                        MainTopMatchItem(
                                                            matchListBuilder.getStatusText(match.match),
                                                            matchListBuilder.toTopMatchUi(
                                                                match,
                                                                timeline,
                                                                liteEvents,
                                                                favoriteContentMap[match.match.id]!!
                                                            ),
                                                            idx == 0,
                                                            idx != matchesWithLimitTwo.lastIndex
                                                        )
                                                    )
                                                }
                                                // The toggle is created with true in this expanded
                                                // branch; the limited branch below creates it with
                                                // false.
                                                add(
                                                    TopToggleChampionshipItem(
                                                        championship.championship.id,
                                                        true
                                                    )
                                                )
                                            }
                                            // show limit
                                            else {

                                                // Here the championship has more matches than its
                                                // limit, so subList(0, limit) stays in range.
                                                // Example: limit 3 and 5 matches shows indices 0 to
                                                // 2, with index 2 marked as last because 2 equals
                                                // limit - 1, followed by a collapsed toggle.
                                                matchesWithLimitTwo.subList(0, limit)
                                                    .forEachIndexed { idx, match ->
                                                        if (match.match.isOutright()) {
                                                            add(
                                                                TopMatchOutrightItem(
                                                                    match.match,
                                                                    timeline && match.match.hasTimeline(liteEvents),
                                                                    matchListBuilder.getStatusText(match.match),
                                                                    idx == 0,
                                                                    idx != limit - 1,
                                                                    favoriteContentMap[match.match.id]!!
                                                                )
                                                            )
                                                        } else {
                                                            add(
                                                                MainTopMatchItem(
                                                                    matchListBuilder.getStatusText(match.match),
                                                                    matchListBuilder.toTopMatchUi(
                                                                        match,
                                                                        timeline,
                                                                        liteEvents,
                                                                        favoriteContentMap[match.match.id]!!
                                                                    ),
                                                                    idx == 0,
                                                                    idx != limit - 1
                                                                )
                                                            )
                                                        }
                                                    }
                                                add(
                                                    TopToggleChampionshipItem(
                                                        championship.championship.id,
                                                        false
                                                    )
                                                )
                                            }
                                        }
                                    )
                                }
                            }
                            // EmptyStateItem follows the championship rows only when the chip
                            // group was shown.
                            if (showFilters) {
                                add(EmptyStateItem)
                            }
                            // The builder's emptyState is appended to every match section that has
                            // championships, whatever the filters.
                            add(matchListBuilder.emptyState)
                        }
                    }

                    is Main.Content.Favourites -> {
                        // Favourites come from userMatches, not from the section's own content,
                        // each paired with the builder's status text.
                        val fav = userMatches.map {
                            MatchItem(
                                it.match, matchListBuilder.getStatusText(it.match)
                            )
                        }
                        // An empty favourites list yields neither header nor card.
                        if (fav.isNotEmpty()) {
                            // A fixed string resource is passed as the title fallback, and the
                            // header is kept only when the resulting title is visible.
                            val title =
                                it.title.toMainTitleUI(R.string.profile_password_current.toTextWrapper()).takeIf { title -> title.isVisible }
                            buildList<FlexibleItem> {
                                title?.let { t ->
                                    add(
                                        MainHeaderItem(it.id, t)
                                    )
                                }
                                // The matches sit behind a CardItem inside one MainFavouritesItem,
                                // so this section adds at most two items: the optional header and
                                // this card.
                                addAll(buildList<BindingItem<*>> {
                                    add(CardItem)
                                    addAll(fav)
                                }.let { MainFavouritesItem(ArrayList<FlexibleItem>(it)) }.let { item -> listOf(item) })
                            }
                        } else listOf()
                    }
                }
            })
        }
        // True if any MainTopMatchItem is present; this method adds one only for expanded or
        // limited championships holding non-outright matches, and rows returned by
        // matchListBuilder.buildItems are checked too. The sequence stops at the first hit.
        val hasTopMatches = items.asSequence().filterIsInstance<MainTopMatchItem>().firstOrNull() != null

        // The flag travels as MainResult's emptySections, and build forwards it as the second
        // ItemsState argument.
        return MainResult(items, hasTopMatches)
    }
}
