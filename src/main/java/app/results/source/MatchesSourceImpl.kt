package app.results.source

import app.error3.NetworkErrorMapper
import app.list.FlexibleItem
import app.ui.common2.toErrorState
import app.ui.items.ChampionshipHeaderItem
import app.ui.items.EmptyStateDelegate
import app.ui.items.ErrorItem
import app.ui.items.MatchItem
import com.work.api.model.Match
import com.work.app.R
import com.work.app.model.MatchesFrom
import com.work.app.model.UISpace
import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.toTextWrapper
import navigation.ErrorViewStateBuilder

/**
 * The rows of one results page: the finished matches of the day, each championship under its own
 * header.
 */
class MatchesSourceImpl(
    private val errorMapper: NetworkErrorMapper,
) : MatchesSource {

    /**
     * Shown when the query leaves no match.
     */
    private val nothingFoundItems: List<FlexibleItem> = listOf(
        ErrorItem(
            ErrorViewStateBuilder().apply {
                title = R.string.search_screen_nothing_found_title.toTextWrapper()
                message = R.string.search_screen_nothing_found_data.toTextWrapper()
                lottieAttrRes = R.attr.contSearchRadarLottie
            }.build()
        )
    )

    override fun mapError(throwable: Throwable): List<FlexibleItem> =
        listOf(throwable.toErrorState(errorMapper))

    /**
     * A single placeholder row while the page loads.
     */
    override fun mapLoading(): List<FlexibleItem> = listOf(EmptyStateDelegate)

    /**
     * A match is kept when a team or its championship contains the query, ignoring case; a blank
     * query keeps every match. A header goes before the first match of each championship.
     */
    override fun mapSuccess(query: String, matches: List<Match>): List<FlexibleItem> {
        val filtered = if (query.isBlank()) matches else matches.filter { match ->
            match.team1Name.contains(query, ignoreCase = true)
                || match.team2Name.contains(query, ignoreCase = true)
                || match.championship.name.contains(query, ignoreCase = true)
        }
        if (filtered.isEmpty()) return nothingFoundItems

        val items = ArrayList<FlexibleItem>()
        val championshipIds = HashSet<Long>()
        filtered.forEach { match ->
            if (championshipIds.add(match.championship.id)) {
                items += ChampionshipHeaderItem(
                    sport = match.sport,
                    uiSpace = if (championshipIds.size == 1) UISpace.SMALL else UISpace.NORMAL,
                    isSticky = false,
                    isClickable = false,
                    championship = match.championship,
                )
            }
            // Finished matches show their score and no live text.
            items += MatchItem(
                highlighted = false,
                match = match,
                liveText = EmptyTextWrapper,
                compact = false,
                scoreVisible = true,
                matchesFrom = MatchesFrom.RESULTS_SCREEN,
                liveVisible = false,
                dimmed = false,
                favoriteMatch = null,
            )
        }
        return items
    }
}
