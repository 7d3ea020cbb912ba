/*
 * Turns a list of favourite matches into the items of the favourites screen: sport tabs, a row of
 * filter chips, match cards, and fixed loading, empty and error pages. buildFilterItems counts
 * matches by type to decide which chips appear and how each reads. buildMatchItems repeats the
 * same visibility tests on the unfiltered list before filtering, so a stored filter whose chip is
 * hidden does not remove matches. Matches that pass go to the inherited buildItems of
 * MatchListMapper, which is set up for the favourites screen source. Chip models, placeholder
 * lists, skeleton lists and the loading and empty pages are built once per presenter and reused on
 * every call.
 */
package app.favourites

import app.error2.ErrorPageScreen
import app.list.FlexibleItem
import app.matchlist.MatchListMapper
import screen.fragment.FragmentScreen
import app.sport.tabs.MatchesTab
import app.sport.tabs.SportTab
import app.ui.items.CardItem
import app.ui.selectorItems.DividerItem
import app.ui.items.ErrorItem
import app.ui.items.FilterChipItem
import app.ui.items.SkeletonCompactDelegate
import app.ui.items.SkeletonMatchDelegate
import app.ui.items.SkeletonLiveDelegate
import app.ui.items.ShimmerFooterDelegate
import app.ui.common2.containsAny
import app.ui.common2.ErrorMapper
import navigation.ErrorViewStateBuilder
import app.main.ContextProvider
import ui.matches.FavouriteMatchesAction
import com.work.api.model.MatchType
import com.work.api.model.MatchWrapper
import com.work.api.model.Sport
import com.work.app.R
import com.work.app.model.BetRadarId
import com.work.app.model.FavouriteMatchesFilter
import com.work.app.model.MatchesFrom
import com.work.app.model.PageViewItems
import com.work.app.model.TimeFilter
import com.work.app.model.UIMatchCardType
import com.work.app.model.ViewItems
import com.work.app.model.applyTimeFilter
import com.work.app.model.textWrapper.toTextWrapper
import com.work.app.other.AcCheckParamsFactory
import com.work.app.other.BetRadarUrlResolver
import com.work.app.uiCore.widget.FilterChip
import com.work.app.uiCore.widget.toTimeFilterChip
import app.config.ConfigStore
import app.error3.NetworkErrorMapper

class FavouritesPresenter(
    networkErrorMapper: NetworkErrorMapper,
    acCheckParamsFactory: AcCheckParamsFactory,
    betRadarUrlResolver: BetRadarUrlResolver,
    contextProvider: ContextProvider,
    configStore: ConfigStore,
) : MatchListMapper(
    MatchesFrom.FAVOURITES_SCREEN,
    betRadarUrlResolver,
    configStore,
    networkErrorMapper,
    acCheckParamsFactory,
    contextProvider
), FavouritesView {

    /**
     * The two live chip models share text and icon and differ only in the boolean argument;
     * buildFilterItems picks one by the effective withLive.
     */
    private val liveChipOn =
        FilterChip.FilterChipModel(
            R.string.placeholder_live.toTextWrapper(),
            true,
            R.drawable.ic_bullet_live_16dp,
            null
        )
    private val liveChipOff =
        FilterChip.FilterChipModel(
            R.string.placeholder_live.toTextWrapper(),
            false,
            R.drawable.ic_bullet_live_16dp,
            null
        )

    /**
     * Unlike the live chips, the uncompleted chips also swap icon: alert when on, grey when off.
     */
    private val uncompletedChipOn =
        FilterChip.FilterChipModel(
            R.string.word_notUpcomingBets.toTextWrapper(),
            true,
            R.drawable.ic_bullet_alert_16dp,
            null
        )
    private val uncompletedChipOff =
        FilterChip.FilterChipModel(
            R.string.word_notUpcomingBets.toTextWrapper(),
            false,
            R.drawable.ic_bullet_grey_16dp,
            null
        )

    /**
     * Returned by buildMatchItems when the incoming list is empty, before any sport or chip filter
     * is applied.
     */
    private val placeholderItems =
        listOf(
            ErrorItem(
                ErrorViewStateBuilder().apply {
                    title = R.string.error_noFavMatches_title
                    message = R.string.error_noFavMatches_subtitle
                    lottieAttrRes = R.attr.errIconNoSearch
                }.build()
            )
        )

    /**
     * Shown when the active filters leave no favourite match.
     */
    private val emptyFilterResultItems =
        listOf(
            ErrorItem(
                ErrorViewStateBuilder().apply {
                    title = R.string.search_screen_nothing_found_title
                    message = R.string.search_screen_nothing_found_data
                    lottieAttrRes = R.attr.errIconNoSearch
                }.build()
            )
        )

    /**
     * Each skeleton list is a shimmer footer plus three skeleton rows, and only the first row is
     * flagged true; modernCards returns allTabs, compactCards returns liveTabs and classicCards
     * returns uncompletedTabs.
     */
    private val allTabs = listOf(ShimmerFooterDelegate, SkeletonLiveDelegate(1, true), SkeletonLiveDelegate(2, false), SkeletonLiveDelegate(3, false))
    private val liveTabs = listOf(ShimmerFooterDelegate, SkeletonCompactDelegate(1, true), SkeletonCompactDelegate(2, false), SkeletonCompactDelegate(3, false))
    private val uncompletedTabs = listOf(ShimmerFooterDelegate, SkeletonMatchDelegate(1, true), SkeletonMatchDelegate(2, false), SkeletonMatchDelegate(3, false))

    /**
     * The empty and loading pages are fixed single-entry pages, and getEmptyPage and
     * getLoadingPage return the same instances each time.
     */
    private val emptyPage =
        PageViewItems(
            listOf(FragmentScreen)
        )

    private val loadingPage =
        PageViewItems(listOf(MatchesTab.instance))

    /**
     * Builds one SportTab per sport in input order, each with 1 as the second argument, into a
     * list presized to the sport count.
     */
    override fun buildSportItems(sports: List<Sport>): ArrayList<SportTab> {
        return sports.mapTo(ArrayList(sports.size)) { SportTab(it, 1) }
    }

    override fun buildFilterItems(
        matches: List<MatchWrapper>,
        favouriteMatchesFilter: FavouriteMatchesFilter
    ): ViewItems {
        // One pass over all matches. countTime and countUncompleted use the same LINE-or-LIVE
        // test, so the time and uncompleted chips are shown or hidden together.
        var countLive = 0
        var countTime = 0
        var countUncompleted = 0
        matches.forEach { match ->
            if (match.match.type == MatchType.LIVE) countLive++
            if (match.match.type.containsAny(MatchType.LINE, MatchType.LIVE)) countTime++
            if (match.match.type.containsAny(MatchType.LIVE, MatchType.LINE)) countUncompleted++
        }

        // A chip with no matching matches is hidden and its stored state is dropped: if withLive
        // is stored true but there is no LIVE match, withLive becomes false and showLive is false.
        val withLive = if (countLive == 0) false else favouriteMatchesFilter.withLive
        val showLive = countLive > 0
        val withTime = if (countTime == 0) TimeFilter.ALL else favouriteMatchesFilter.withTimeFilter
        val showTime = countTime > 0
        val withUncompleted = if (countUncompleted == 0) false else favouriteMatchesFilter.withUncompleted
        val showUncompleted = countUncompleted > 0
        val showFilter = showLive || showTime || showUncompleted

        // Number of filters that are both shown and active
        var filterCount = 0
        if (showLive && withLive) filterCount++
        if (showTime && withTime != TimeFilter.ALL) filterCount++
        if (showUncompleted && withUncompleted) filterCount++
        return when {
            // With no chip to show, the whole filter row is left out, including CardItem.
            !showFilter -> ViewItems.empty
            else -> ViewItems(
                mutableListOf<FlexibleItem>().apply {
                    // CardItem always leads, and the divider follows only when two or more filters
                    // are in effect; for example, live on plus a time filter other than ALL gives
                    // filterCount 2.
                    add(CardItem)
                    if (filterCount >= 2) add(DividerItem.instance)
                    // Chips are added in a fixed order: time, then live, then uncompleted.
                    if (showTime) add(
                        FilterChipItem(
                            withTime.toTimeFilterChip(),
                            FavouriteMatchesAction.TimeFilter
                        )
                    )
                    if (showLive) add(
                        FilterChipItem(
                            if (withLive) liveChipOn else liveChipOff,
                            FavouriteMatchesAction.WithLive
                        )
                    )
                    if (showUncompleted) add(
                        FilterChipItem(
                            if (withUncompleted) uncompletedChipOn else uncompletedChipOff,
                            FavouriteMatchesAction.WithUncompleted
                        )
                    )
                }
            )
        }
    }

    override fun buildMatchItems(
        selectedSportId: Int,
        favouriteMatchIds: Set<Long>,
        stagedMatchIds: Set<Long>,
        matches: List<MatchWrapper>,
        matchCardType: UIMatchCardType,
        betRadarIds: Map<Long, BetRadarId>,
        filter: FavouriteMatchesFilter
    ): List<FlexibleItem> {
        // An empty favourites list gives the no-favourites placeholder rather than the
        // nothing-found items.
        if (matches.isEmpty()) return placeholderItems
        // Sport id -20199 keeps the matches of every sport
        val filteredMatches = if (selectedSportId == -20199) matches
        else ArrayList<MatchWrapper>().apply {
            matches.forEach { match -> if (selectedSportId == match.match.sport.id) add(match) }
        }

        // A stored value on a hidden chip is treated as off, as in buildFilterItems.
        val anyUncompleted = matches.any { it.match.type.containsAny(MatchType.LINE, MatchType.LIVE) }
        val withLive = filter.withLive && matches.any { it.match.type == MatchType.LIVE }
        val withTime = if (anyUncompleted) filter.withTimeFilter else TimeFilter.ALL
        val withUncompleted = filter.withUncompleted && anyUncompleted

        // When no effective filter is on, the sport-filtered list is used as is, even if empty,
        // and buildItems receives it.
        val favoriteMatches = when {
            !withLive && withTime == TimeFilter.ALL && !withUncompleted -> filteredMatches
            else -> ArrayList<MatchWrapper>().apply {
                filteredMatches.forEach { match ->
                    val hasLive = if (!withLive) true else match.match.type == MatchType.LIVE
                    val hasFilterTime = if (withTime == TimeFilter.ALL) true
                    else match.match.applyTimeFilter(withTime)
                    val hasUncompleted =
                        if (!withUncompleted) true
                        else match.match.type.containsAny(MatchType.LINE, MatchType.LIVE)
                    if (hasLive && hasFilterTime && hasUncompleted) add(match)
                }
                // This return exits buildMatchItems itself. When active filters remove every
                // match, the screen shows the nothing-found items and buildItems is not called.
                if (isEmpty()) return emptyFilterResultItems
            }
        }

        // Cards are grouped by sport only for the all-sports id. Staged match ids are passed as
        // prioritised ids, with an empty comment and no linked ids.
        return buildItems(
            comment = "",
            matches = favoriteMatches,
            whoHasLinked = emptySet(),
            favoriteIds = favouriteMatchIds,
            type = matchCardType,
            groupBySport = selectedSportId == -20199,
            timelineMap = betRadarIds,
            prioritizedIds = stagedMatchIds,
        )
    }

    override fun getLoadingPage(): PageViewItems {
        return loadingPage
    }

    override fun getEmptyPage(): PageViewItems {
        return emptyPage
    }

    /**
     * Unlike the loading and empty pages, this builds a new page on each call, mapping the
     * throwable with the inherited errorHandler.
     */
    override fun getErrorPage(throwable: Throwable): PageViewItems {
        return PageViewItems(listOf(ErrorPageScreen(ErrorMapper.toErrorResult(throwable, errorHandler))))
    }

    override fun classicCards(): List<FlexibleItem> {
        return uncompletedTabs
    }

    override fun compactCards(): List<FlexibleItem> {
        return liveTabs
    }

    override fun modernCards(): List<FlexibleItem> {
        return allTabs
    }
}
