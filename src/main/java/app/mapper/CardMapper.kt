package app.mapper

import app.config.ConfigStore
import app.error3.NetworkErrorMapper
import app.list.FlexibleItem
import app.main.ContextProvider
import app.matchlist.MatchListMapper
import app.ui.items.ErrorItem
import app.ui.items.ShimmerFooterDelegate
import app.ui.items.SkeletonCompactDelegate
import app.ui.items.SkeletonLiveDelegate
import app.ui.items.SkeletonMatchDelegate
import com.work.api.model.MatchWrapper
import com.work.app.R
import com.work.app.model.MatchesFrom
import com.work.app.model.UIMatchCardType
import com.work.app.model.textWrapper.toTextWrapper
import com.work.app.other.AcCheckParamsFactory
import com.work.app.other.BetRadarUrlResolver
import navigation.ErrorViewStateBuilder

/**
 * Builds the championship screen's list: CHAMP_MATCHES_SCREEN is the source of every list, so
 * each championship block starts with its comment. TalleNixViewModel reads it as cardMapper.
 */
class CardMapper(
    networkErrorMapper: NetworkErrorMapper,
    acCheckParamsFactory: AcCheckParamsFactory,
    betRadarUrlResolver: BetRadarUrlResolver,
    contextProvider: ContextProvider,
    configStore: ConfigStore,
) : MatchListMapper(
    MatchesFrom.CHAMP_MATCHES_SCREEN,
    betRadarUrlResolver,
    configStore,
    networkErrorMapper,
    acCheckParamsFactory,
    contextProvider
) {

    /**
     * Shown when the championships hold no matches at all.
     */
    val noMatchesItems: List<FlexibleItem> = listOf(
        ErrorItem(
            ErrorViewStateBuilder().apply {
                title = R.string.search_screen_nothing_found_title.toTextWrapper()
                lottieAttrRes = R.attr.errIconNoSearch
            }.build()
        )
    )

    /**
     * Shown when the filters leave no match.
     */
    val noFilteredMatchesItems: List<FlexibleItem> = listOf(
        ErrorItem(
            ErrorViewStateBuilder().apply {
                title = R.string.search_screen_nothing_found_title.toTextWrapper()
                message = R.string.search_screen_nothing_found_data.toTextWrapper()
                lottieAttrRes = R.attr.errIconNoSearch
            }.build()
        )
    )

    /**
     * Skeleton rows per card style; only the first skeleton of each list gets true.
     */
    private val modernItems = listOf(ShimmerFooterDelegate, SkeletonLiveDelegate(1, true), SkeletonLiveDelegate(2, false), SkeletonLiveDelegate(3, false))
    private val compactItems = listOf(ShimmerFooterDelegate, SkeletonCompactDelegate(1, true), SkeletonCompactDelegate(2, false), SkeletonCompactDelegate(3, false))
    private val classicItems = listOf(ShimmerFooterDelegate, SkeletonMatchDelegate(1, true), SkeletonMatchDelegate(2, false), SkeletonMatchDelegate(3, false))

    override fun modernCards(): List<FlexibleItem> = modernItems
    override fun compactCards(): List<FlexibleItem> = compactItems
    override fun classicCards(): List<FlexibleItem> = classicItems

    /**
     * One championship's block, built by buildItems.
     */
    fun mapMatches(
        comment: String,
        matches: List<MatchWrapper>,
        whoHasLinked: Set<Long>,
        prioritizedIds: Set<Long>,
        type: UIMatchCardType,
        groupBySport: Boolean,
        timelineMap: Map<Long, *>,
        favoriteIds: Set<Long>,
    ): List<FlexibleItem> = buildItems(comment, matches, whoHasLinked, prioritizedIds, type, groupBySport, timelineMap, favoriteIds)

    /**
     * The skeleton rows of the given card style.
     */
    fun loadingItems(type: UIMatchCardType): List<FlexibleItem> = cardsFor(type)

    fun mapError(throwable: Throwable): List<FlexibleItem> = errorItems(throwable)
}
