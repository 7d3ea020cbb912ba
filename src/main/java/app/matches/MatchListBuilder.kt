/*
 * Turns a list of top matches into list items for display. buildItems walks the matches in order
 * and picks an outright item or a regular top-match item for each one. Each item gets a status
 * label from getStatusText and a timeline flag, which needs both the otherLogin switch and a
 * timeline entry in the given map. The class also holds ready-made pieces: three filter chip
 * models, a one-element shimmer list, a spacer, and an offline error block whose button runs a
 * navigation to live matches.
 */
package app.matches

import app.error3.NetworkErrorMapper
import app.holder.SourceHolder
import app.list.FlexibleItem
import app.main.ContextProvider
import app.main.RepositoryHolder
import app.main3.MainShimmerItem
import app.main3.MainTopMatchItem
import app.main3.TopMatchOutrightItem
import app.ui.items.ErrorItem
import app.ui.items.PlainRowItem
import app.ui.menu2.SpacerItem
import com.work.api.model.Match
import com.work.api.model.MatchType
import com.work.app.R
import com.work.app.model.BetRadarId
import com.work.app.model.FavoriteMatchUiModel
import com.work.app.model.ToolbarConfig
import com.work.app.model.TopMatch
import com.work.app.model.TopMatchUIModel
import com.work.app.model.hasTimeline
import com.work.app.model.isOutright
import com.work.app.model.wasStarted
import com.work.app.model.navCmd.LiveMatchesNavCmd
import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.TextWrapper
import com.work.app.model.textWrapper.toTextWrapper
import com.work.app.other.AcCheckParamsFactory
import com.work.app.uiCore.widget.FilterChip
import app.config.ConfigStore
import navigation.ErrorViewStateBuilder
import navigation.NavAction
import util.StringUtils

class MatchListBuilder(
    val repository: RepositoryHolder,
    val timeline: NetworkErrorMapper,
    val favorites: ConfigStore,
    val otherConfig: AcCheckParamsFactory,
    val settings: ContextProvider,
    val matchFilter: SourceHolder
) {
    init {
        // Label texts that are resolved but not kept.
        2131952577.toTextWrapper()
        2131952577.toTextWrapper()
    }

    /**
     * The live chip is the only one created selected, and it and the finished chip carry a bullet
     * icon. The upcoming chip has no iconId and passes the clock drawable as attrId instead.
     */
    val liveChip =
        FilterChip.FilterChipModel(
            R.string.general_live.toTextWrapper(),
            isSelected = true,
            iconId = R.drawable.ic_filled_bullet,
            attrId = null
        )
    val finishedChip =
        FilterChip.FilterChipModel(
            R.string.general_live.toTextWrapper(),
            isSelected = false,
            iconId = R.drawable.ic_filled_bullet,
            attrId = null
        )
    val upcomingChip =
        FilterChip.FilterChipModel(
            R.string.match_upcoming_matches.toTextWrapper(),
            isSelected = false,
            iconId = null,
            attrId = R.drawable.ic_clock_primary_40x40
        )

    /**
     * The navigation run by the offline error button: live matches with forceOther, the fab
     * allowed, a default ToolbarConfig and fromBackStack set.
     */
    val navCommand = NavAction.ByNavCmd(
        LiveMatchesNavCmd(
            forceOther = true,
            isFabAllowed = true,
            toolbarConfig = ToolbarConfig(),
            fromBackStack = true
        )
    )

    val emptyState = SpacerItem(16, R.dimen.spacing_64)

    /**
     * A one-element list holding only the shimmer item.
     */
    val sections: List<FlexibleItem> = listOf(MainShimmerItem)

    /**
     * A plain row followed by an offline error block with title, message, offline animation and a
     * visible primary button that runs navCommand.
     */
    val topItems: List<FlexibleItem> = listOf(
        PlainRowItem,
        ErrorViewStateBuilder().apply {
            title = R.string.error_offline_title
            message = R.string.error_offline_message
            lottieAttrRes = R.attr.lottie_animation_offline
            primaryButtonText = R.string.button_open_livescore
            primaryAction = navCommand
            primaryButtonIsVisible = true
        }.build().let(::ErrorItem)
    )

    /**
     * Only live matches get a label, and only when they have started and carry a non-empty time.
     * The label is the time, a space and the localized minutes string, so a time of "45" gives "45
     * " followed by general_min. Line and results matches always get the empty wrapper.
     */
    fun getStatusText(match: Match): TextWrapper {
        return when (match.type) {
            MatchType.LINE, MatchType.RESULTS -> EmptyTextWrapper
            MatchType.LIVE -> when {
                match.wasStarted() == false -> EmptyTextWrapper
                StringUtils.isEmpty(match.matchInfo.time) -> EmptyTextWrapper
                else -> "${match.matchInfo.time} ${settings.contextWrapper.getString(R.string.general_min)}".toTextWrapper()
            }
        }
    }

    /**
     * The timeline flag is true only when showTimeline is true and hasTimeline finds the match in
     * timelines.
     */
    fun toTopMatchUi(
        match: TopMatch,
        showTimeline: Boolean,
        timelines: Map<Long, BetRadarId>,
        favorite: FavoriteMatchUiModel
    ): TopMatchUIModel =
        TopMatchUIModel(
            match.match,
            showTimeline && match.match.hasTimeline(timelines),
            favorite
        )

    /**
     * Builds one item per top match, keeping the input order, and an empty list gives an empty
     * result. Every match id must be a key in favorites, or the !! lookup throws
     * NullPointerException. The favorites parameter hides the ConfigStore property of the same
     * name inside this method.
     */
    fun buildItems(
        topIds: List<TopMatch>,
        timelines: Map<Long, BetRadarId>,
        otherLogin: Boolean,
        favorites: HashMap<Long, FavoriteMatchUiModel>
    ): ArrayList<FlexibleItem> {

        val items: ArrayList<FlexibleItem> = arrayListOf()

        // Only the first item gets index == 0 as true, while the true that follows is passed to
        // every item.
        topIds.forEachIndexed { index, match ->
            if (match.match.isOutright()) {
                items.add(
                    TopMatchOutrightItem(
                        match.match,
                        otherLogin && match.match.hasTimeline(timelines),
                        getStatusText(match.match),
                        index == 0,
                        true,
                        favorites.get(match.match.id)!!
                    )
                )
            } else {
                items.add(
                    MainTopMatchItem(
                        getStatusText(match.match),
                        toTopMatchUi(match, otherLogin, timelines, favorites.get(match.match.id)!!),
                        index == 0,
                        true
                    )
                )
            }
        }

        return items
    }
}
