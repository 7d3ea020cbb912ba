package app.stories.model

import app.config.ConfigStore
import app.error3.NetworkErrorMapper
import app.list.FlexibleItem
import app.main.ContextProvider
import app.matchlist.MatchListMapper
import app.ui.items.ErrorItem
import app.ui.items.SkeletonCompactDelegate
import app.ui.items.SkeletonLiveDelegate
import app.ui.items.SkeletonMatchDelegate
import com.work.app.R
import com.work.app.model.MatchesFrom
import com.work.app.other.AcCheckParamsFactory
import com.work.app.other.BetRadarUrlResolver
import navigation.ErrorViewStateBuilder

/**
 * Live screen variant of the match list mapper; matches it builds are tagged as coming from
 * LIVE_SCREEN.
 */
class StoriesViewModel(
    networkErrorMapper: NetworkErrorMapper,
    acCheckParamsFactory: AcCheckParamsFactory,
    betRadarUrlResolver: BetRadarUrlResolver,
    contextProvider: ContextProvider,
    configStore: ConfigStore,
) : MatchListMapper(
    MatchesFrom.LIVE_SCREEN,
    betRadarUrlResolver,
    configStore,
    networkErrorMapper,
    acCheckParamsFactory,
    contextProvider
), StoriesListener {

    /**
     * Shown when the sport has no live matches, or none of them gives a list item.
     */
    val settingsItems: List<FlexibleItem> = listOf(
        ErrorItem(
            ErrorViewStateBuilder().apply {
                title = R.string.live_matches_empty_title
                message = R.string.live_matches_empty_message
                lottieAttrRes = R.attr.contSearchRadarLottie
            }.build()
        )
    )

    override fun modernCards(): List<FlexibleItem> = modernItems
    override fun compactCards(): List<FlexibleItem> = compactItems
    override fun classicCards(): List<FlexibleItem> = classicItems

    companion object {
        /**
         * Skeleton rows per card style, shown while the live matches (and a championship's
         * matches, CardMapper) load; only the first gets true.
         */
        internal val modernItems = listOf(SkeletonLiveDelegate(1, true), SkeletonLiveDelegate(2, false), SkeletonLiveDelegate(3, false))
        internal val compactItems = listOf(SkeletonCompactDelegate(1, true), SkeletonCompactDelegate(2, false), SkeletonCompactDelegate(3, false))
        internal val classicItems = listOf(SkeletonMatchDelegate(1, true), SkeletonMatchDelegate(2, false), SkeletonMatchDelegate(3, false))
    }
}
