/*
 * Maps the current match selection and the header tab to the toolbar view state, returning
 * MatchToolbarViewState.DEFAULT when no match is selected.
 */
package app.match2

import com.work.app.model.CurrentMatchMetaData
import com.work.app.model.baseMatch
import com.work.app.model.nameOrChampName
import com.work.app.model.isOutright
import com.work.app.ui.matchFlow.MatchViewModel
import com.work.app.ui.matchFlow.other.HeaderTab

class ToolbarStateFunction(val viewModel: MatchViewModel) {
    suspend operator fun invoke(
        headerTab: HeaderTab,
        currentMatchMetaData: CurrentMatchMetaData,
    ): MatchToolbarViewState {
        return currentMatchMetaData.match?.let { selection ->
            val match = when (selection) {
                is CurrentMatchMetaData.MatchSelection.Base -> selection.match
                is CurrentMatchMetaData.MatchSelection.Linked -> selection.baseMatch
            }
            // Any tab other than INFO counts as containing the timeline tab.
            val containsTimelineTab = headerTab != HeaderTab.INFO
            // Outright matches show one name and an empty second name, while other matches show
            // both team names next to the score.
            val namesAndScore = if (match.isOutright()) {
                MatchToolbarViewState.NamesAndScoreViewState(match.matchInfo.score, match.nameOrChampName, "")
            } else {
                MatchToolbarViewState.NamesAndScoreViewState(match.matchInfo.score, match.team1Name, match.team2Name)
            }
            MatchToolbarViewState(
                selection.baseMatch.sport.name,
                containsTimelineTab,
                namesAndScore
            )
        } ?: MatchToolbarViewState.DEFAULT
    }
}
