package app.mapper

import app.config.ConfigStore
import app.error3.NetworkErrorMapper
import app.list.FlexibleItem
import app.main.ContextProvider
import app.matchlist.MatchListMapper
import app.ui.items.ErrorItem
import app.ui.items.SkeletonCompactDelegate
import app.ui.items.SkeletonLiveDelegate
import app.ui.items.SkeletonMatchDelegate
import com.work.api.model.MatchWrapper
import com.work.app.R
import com.work.app.model.MatchesFrom
import com.work.app.model.UIMatchCardType
import com.work.app.other.AcCheckParamsFactory
import com.work.app.other.BetRadarUrlResolver
import navigation.ErrorViewStateBuilder

/**
 * Championship matches variant of the match list mapper; matches it builds are tagged as coming
 * from CHAMP_MATCHES_SCREEN.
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
                title = R.string.champ_matches_empty_title
                message = R.string.champ_matches_empty_message
                lottieAttrRes = R.attr.contSearchRadarLottie
            }.build()
        )
    )

    /**
     * Shown when the time filter or the other filters leave no matches.
     */
    val noFilteredMatchesItems: List<FlexibleItem> = listOf(
        ErrorItem(
            ErrorViewStateBuilder().apply {
                title = R.string.champ_matches_filtered_empty_title
                message = R.string.champ_matches_filtered_empty_message
                lottieAttrRes = R.attr.contSearchRadarLottie
            }.build()
        )
    )

    /**
     * One championship's block: its comment, then its matches as buildItems lays them out.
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
    ): List<FlexibleItem> =
        buildItems(comment, matches, whoHasLinked, prioritizedIds, type, groupBySport, timelineMap, favoriteIds)

    /** The skeleton rows of the card style. */
    fun loadingItems(type: UIMatchCardType): List<FlexibleItem> = cardsFor(type)

    /** The single error row for a failed load. */
    fun mapError(throwable: Throwable): List<FlexibleItem> = errorItems(throwable)

    override fun modernCards(): List<FlexibleItem> = modernItems
    override fun compactCards(): List<FlexibleItem> = compactItems
    override fun classicCards(): List<FlexibleItem> = classicItems

    companion object {
        /**
         * Skeleton rows per card style, shown while a championship's matches (and the live
         * matches, StoriesViewModel) load; only the first gets true.
         */
        internal val modernItems = listOf(SkeletonLiveDelegate(1, true), SkeletonLiveDelegate(2, false), SkeletonLiveDelegate(3, false))
        internal val compactItems = listOf(SkeletonCompactDelegate(1, true), SkeletonCompactDelegate(2, false), SkeletonCompactDelegate(3, false))
        internal val classicItems = listOf(SkeletonMatchDelegate(1, true), SkeletonMatchDelegate(2, false), SkeletonMatchDelegate(3, false))
    }
}
