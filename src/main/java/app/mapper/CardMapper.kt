package app.mapper

import app.config.ConfigStore
import app.error3.NetworkErrorMapper
import app.list.FlexibleItem
import app.main.ContextProvider
import app.matchlist.MatchListMapper
import app.stories.model.StoriesViewModel
import app.ui.items.ErrorItem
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

    /** The live screen's skeleton rows. */
    override fun modernCards(): List<FlexibleItem> = StoriesViewModel.modernItems
    override fun compactCards(): List<FlexibleItem> = StoriesViewModel.compactItems
    override fun classicCards(): List<FlexibleItem> = StoriesViewModel.classicItems
}
