/*
 * Supplies the search screen's list items on top of the shared match list mapper, passing the
 * search screen as the match origin along with the injected collaborators. It builds two
 * single-item error lists ahead of time, one for load failures and one for a search with no
 * results. All three card layouts return the same empty list.
 */
package app.search2

import app.matchlist.MatchListMapper
import app.list.FlexibleItem
import app.ui.items.ErrorItem
import navigation.ErrorViewStateBuilder
import app.main.ContextProvider
import app.error3.NetworkErrorMapper
import app.config.ConfigStore
import com.work.app.R
import com.work.app.model.MatchesFrom
import com.work.app.model.textWrapper.toTextWrapper
import com.work.app.other.AcCheckParamsFactory
import com.work.app.other.BetRadarUrlResolver

class SearchViewModel(
    networkErrorMapper: NetworkErrorMapper,
    acCheckParamsFactory: AcCheckParamsFactory,
    betRadarUrlResolver: BetRadarUrlResolver,
    contextProvider: ContextProvider,
    configStore: ConfigStore,
) : MatchListMapper(
    MatchesFrom.SEARCH_SCREEN,
    betRadarUrlResolver,
    configStore,
    networkErrorMapper,
    acCheckParamsFactory,
    contextProvider
) {

    /**
     * Built once at construction: one error item whose title and message come from string
     * resources, shown with the search radar animation attribute.
     */
    val errorLoadItems: List<FlexibleItem> = run {
        val errorViewState = ErrorViewStateBuilder().apply {
            title = R.string.sport_matches_sports_matches_error_load.toTextWrapper()
            message = R.string.sports_matches_error_message.toTextWrapper()
            lottieAttrRes = R.attr.contSearchRadarLottie
        }.build()
        listOf(ErrorItem(errorViewState))
    }

    /**
     * Shown when a search finds nothing. It uses the same animation attribute as the load error
     * but has its own title and message.
     */
    val errorSearchItems: List<FlexibleItem> = run {
        val errorViewState = ErrorViewStateBuilder().apply {
            title = R.string.search_screen_nothing_found_title.toTextWrapper()
            message = R.string.search_screen_nothing_found_data.toTextWrapper()
            lottieAttrRes = R.attr.contSearchRadarLottie
        }.build()
        listOf(ErrorItem(errorViewState))
    }

    /**
     * The compact and classic lists refer to this same empty list instance.
     */
    private val modernItems: List<FlexibleItem> = emptyList()
    private val compactItems: List<FlexibleItem> = modernItems
    private val classicItems: List<FlexibleItem> = compactItems

    override fun modernCards(): List<FlexibleItem> = modernItems
    override fun compactCards(): List<FlexibleItem> = compactItems
    override fun classicCards(): List<FlexibleItem> = classicItems

}
