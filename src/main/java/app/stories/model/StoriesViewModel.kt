package app.stories.model

import app.config.ConfigStore
import app.error3.NetworkErrorMapper
import app.list.FlexibleItem
import app.main.ContextProvider
import app.matchlist.MatchListMapper
import app.ui.items.ErrorItem
import app.mapper.CardMapper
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

    /** The skeleton rows a championship's matches show too. */
    override fun modernCards(): List<FlexibleItem> = CardMapper.modernItems
    override fun compactCards(): List<FlexibleItem> = CardMapper.compactItems
    override fun classicCards(): List<FlexibleItem> = CardMapper.classicItems
}
