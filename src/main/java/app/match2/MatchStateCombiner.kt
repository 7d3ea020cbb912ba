/*
 * Builds the match screen's header state from the latest values of five upstream flows, producing
 * one MatchHeaderState per combined emission. When a match is selected, each emission first pushes
 * its sport and team data into the view model. It then builds the header view state by match type,
 * looks up the neighbouring matches, records a sequence entry and derives the time, comment and
 * period texts. The flows array is read by position: metadata, radar ids, requested tab, match id,
 * then logo. Finally, the tab actually shown is written back to the view model.
 */
package app.match2

import com.work.api.model.BallOwner
import com.work.api.model.MatchType
import com.work.app.model.BetRadarId
import com.work.app.model.CurrentMatchMetaData
import com.work.app.model.Defaults
import com.work.app.model.BrareRexUI
import com.work.app.model.findSportUIModel
import com.work.app.model.baseMatch
import com.work.app.model.betRadarId
import com.work.app.model.nameOrChampName
import com.work.app.model.scoreAsString
import com.work.app.model.hasTimeline
import com.work.app.model.isOutright
import com.work.app.model.isUncheckedMatchType
import com.work.app.model.toTeamsInfo
import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.toTextWrapper
import com.work.app.model.wasStarted
import com.work.app.ui.matchFlow.MatchHeaderState
import com.work.app.ui.matchFlow.MatchSequenceState
import com.work.app.ui.matchFlow.MatchViewModel
import com.work.app.ui.matchFlow.headerTabFragment.HeaderTabInfoFactory as HeaderTabState
import com.work.app.ui.matchFlow.other.HeaderTab
import app.matchinfo.MatchBaseInfo as BaseContentInfo
import format.CommentFormatter
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import app.repository.impl.BrareRexRepositoryImpl

// Combines the match screen flows into the header state of the match screen.
class MatchStateCombiner(
    val flows: Array<Flow<*>>,
    val viewModel: MatchViewModel,
) : Flow<MatchHeaderState> {

    /**
     * The kotlinx combine emits only after every flow has emitted at least once, so no header
     * state appears until all inputs exist. The array must hold at least five flows, because args
     * is indexed by fixed positions.
     */
    override suspend fun collect(collector: FlowCollector<MatchHeaderState>) {
        combine(*flows) { args ->
            val currentMatchMetaData = args[0] as CurrentMatchMetaData
            // Generic type arguments are erased, so at runtime this cast only checks that the
            // value is a Map.
            val betRadarIds = args[1] as Map<Long, BetRadarId>
            val headerTab = args[2] as HeaderTab
            // This id, rather than the selected match's id, is the one used for the neighbour
            // lookup further down.
            val matchId = args[3] as Long
            // The logo is cast with as? so a missing or mismatched value becomes null, and each
            // branch below falls back to Defaults.brareRexUI.
            val brareRex = args[4] as? BrareRexUI
            currentMatchMetaData.match.let { selection ->
                if (selection != null) {
                    // The sport comes from the preferable match, while the header and toolbar are
                    // built from the base match.
                    viewModel.sportState.value = selection.preferableMatch.sport
                    selection.baseMatch.let { it ->
                        val brareRexRepository = viewModel.brareRex
                        // Outright matches send only their id; all other matches send the team
                        // info built by toTeamsInfo.
                        val input =
                            if (it.isOutright()) {
                                BrareRexRepositoryImpl.TeamsUpdateData.OnlyId(it.id)
                            } else {
                                BrareRexRepositoryImpl.TeamsUpdateData.FullData(it.toTeamsInfo())
                            }
                        // The comparison uses the equals of the update data types, so repeated
                        // emissions for the same match do not trigger another repository update.
                        if (input != brareRexRepository.input) {
                            // The new input is stored before update runs, so the next emission
                            // compares against it.
                            brareRexRepository.input = input
                            brareRexRepository.update(input)
                        }
                    }
                }
            }
            val sequenceState = viewModel.sequenceState
            val headerTabState = sequenceState.headerTabState
            val selection = currentMatchMetaData.match
            // With no selection, the header keeps whatever view state the header tab state already
            // holds.
            val headerViewState =
                if (selection == null) {
                    headerTabState.viewState
                } else {
                    // A Base selection uses its own match and a Linked selection uses its base
                    // match, matching the choice made in the toolbar function.
                    val match = when (selection) {
                        is CurrentMatchMetaData.MatchSelection.Base -> selection.match
                        is CurrentMatchMetaData.MatchSelection.Linked -> selection.baseMatch
                    }
                    // This when covers the three match types handled here (results, line and live)
                    // without an else branch.
                    when (match.type) {
                        MatchType.RESULTS -> {
                            val logo = brareRex ?: Defaults.brareRexUI
                            if (match.isOutright()) {
                                // The result date format's value must be a SimpleDateFormat, or
                                // this cast throws. For unchecked match types the extra label
                                // becomes EmptyTextWrapper.
                                HeaderTabState.createOutrightState(
                                    (headerTabState.resultDateFormat.value as SimpleDateFormat).format(match.date),
                                    match.championship.name,
                                    if (match.isUncheckedMatchType) EmptyTextWrapper else 2131951741.toTextWrapper(),
                                    match.nameOrChampName,
                                )
                            } else {
                                // Finished matches never mark a ball owner, so both possession
                                // flags are false.
                                HeaderTabState.createWithScoreState(
                                    match.matchInfo.score,
                                    logo,
                                    match.championship.name,
                                    match.team1Name,
                                    match.team2Name,
                                    findSportUIModel(match.sport.id).iconResId,
                                    if (match.isUncheckedMatchType) EmptyTextWrapper else 2131951741.toTextWrapper(),
                                    false,
                                    false,
                                )
                            }
                        }
                        MatchType.LINE ->
                            HeaderTabState.createFromMatch(match, brareRex ?: Defaults.brareRexUI)
                        MatchType.LIVE -> {
                            val logo = brareRex ?: Defaults.brareRexUI
                            // A live match that has not started yet gets the same header as a line
                            // match.
                            if (match.wasStarted()) {
                                if (match.isOutright()) {
                                    HeaderTabState.createOutrightState(
                                        headerTabState.liveDateFormatter.formatRelativeDate(match.date),
                                        match.championship.name,
                                        EmptyTextWrapper,
                                        match.nameOrChampName,
                                    )
                                } else {
                                    // At most one possession flag is true, and both are false when
                                    // the owner is neither TEAM1 nor TEAM2.
                                    val ballOwner = match.matchInfo.ballOwner
                                    HeaderTabState.createWithScoreState(
                                        match.matchInfo.score,
                                        logo,
                                        match.championship.name,
                                        match.team1Name,
                                        match.team2Name,
                                        findSportUIModel(match.sport.id).iconResId,
                                        EmptyTextWrapper,
                                        ballOwner == BallOwner.TEAM1,
                                        ballOwner == BallOwner.TEAM2,
                                    )
                                }
                            } else {
                                HeaderTabState.createFromMatch(match, logo)
                            }
                        }
                    }
                }

            val matchScreenBundle = sequenceState.matchScreenBundle
            // A null neighbour means there is no match on that side, and this drives the previous
            // and next flags.
            val prevMatch = matchScreenBundle.matchChain.getLeftNeighbor(matchId)
            val nextMatch = matchScreenBundle.matchChain.getRightNeighbor(matchId)

            val matchSelection = currentMatchMetaData.match
            val state = when (matchSelection) {
                null -> {
                    // The placeholder state selects the info tab, shows no timeline, has empty
                    // texts and uses the default content.
                    MatchHeaderState(
                        MatchHeaderState.ContentFlags(
                            true,
                            false,
                            prevMatch != null,
                            nextMatch != null,
                            false,
                        ),
                        "",
                        "",
                        "",
                        sequenceState.defaultContent,
                        false,
                        false,
                        headerViewState,
                    )
                }
                else -> {
                    val baseMatch = matchSelection.baseMatch
                    val preferableMatch = matchSelection.preferableMatch
                    // save entry to match sequence
                    val sequenceEntry = MatchSequenceState.SequenceEntry(
                        matchId = baseMatch.id,
                        timestamp = System.currentTimeMillis(),
                        matchType = baseMatch.type,
                    )
                    // One entry is appended on each emission that has a selection, even when the
                    // match id repeats.
                    sequenceState.sequenceEntries.add(sequenceEntry)
                    // A timeline needs both the settings check and a timeline for this match among
                    // the radar ids. Line matches never get one.
                    val hasTimeline = when (baseMatch.type) {
                        MatchType.RESULTS, MatchType.LIVE ->
                            sequenceState.settingsRepository.infoSettings.value.timelineSettings
                                .isAvailable(sequenceState.resolver.createCheckParams()) &&
                                baseMatch.hasTimeline(betRadarIds)
                        MatchType.LINE -> false
                    }

                    val stateFormatter = sequenceState.stateFormatter
                    var comment = ""
                    var time: String
                    var period: String
                    val hasPeriod: Boolean
                    val isLive: Boolean
                    when (baseMatch.type) {
                        // With a date text D and a comment C, time becomes "D. C"; a blank comment
                        // leaves just "D".
                        MatchType.RESULTS -> {
                            time = stateFormatter.formatRelativeDate(baseMatch.date)
                            comment = CommentFormatter.format(preferableMatch.matchInfo.comment)
                            if (!comment.isBlank()) {
                                time = "$time. $comment"
                            }
                            period = ""
                            hasPeriod = false
                            isLive = false
                        }
                        MatchType.LIVE ->
                            if (baseMatch.wasStarted()) {
                                // A blank running time is normalised to an empty string, which
                                // sets hasPeriod to false.
                                period = baseMatch.matchInfo.time
                                val isPeriodBlank = period.isBlank()
                                hasPeriod = !isPeriodBlank
                                if (isPeriodBlank) {
                                    period = ""
                                }
                                // the date is shown only while the match has no running time
                                var prefix =
                                    if (!isPeriodBlank) {
                                        ""
                                    } else {
                                        stateFormatter.formatRelativeDate(baseMatch.date) + ". "
                                    }
                                // When the preferable match is the base match, the comment field
                                // holds the comment without the date prefix.
                                if (preferableMatch.id == baseMatch.id) {
                                    time = prefix + CommentFormatter.format(preferableMatch.matchInfo.comment)
                                    comment = CommentFormatter.format(preferableMatch.matchInfo.comment)
                                } else {
                                    // Example: blank period, date D, score 1:0 and comment C give
                                    // the prefix "D. 1:0 ", so both time and comment become "D.
                                    // 1:0 C". With a blank score, comment is just "C" while time
                                    // is "D. C".
                                    val scoreAsString = preferableMatch.matchInfo.scoreAsString
                                    if (!scoreAsString.isBlank()) {
                                        prefix = "$prefix$scoreAsString "
                                        comment = prefix
                                    }
                                    time = prefix + CommentFormatter.format(preferableMatch.matchInfo.comment)
                                    comment += CommentFormatter.format(preferableMatch.matchInfo.comment)
                                }
                                isLive = true
                            } else {
                                // A live match that has not started is texted like a finished one:
                                // the date, followed by the comment when it is not blank.
                                time = stateFormatter.formatRelativeDate(baseMatch.date)
                                comment = CommentFormatter.format(preferableMatch.matchInfo.comment)
                                if (!comment.isBlank()) {
                                    time = "$time. $comment"
                                }
                                period = ""
                                hasPeriod = false
                                isLive = false
                            }
                        // Line matches carry no comment, so comment keeps its initial empty
                        // string.
                        MatchType.LINE -> {
                            time = stateFormatter.formatRelativeDate(baseMatch.date)
                            period = ""
                            hasPeriod = false
                            isLive = false
                        }
                    }

                    // Only TIMELINE with an available timeline replaces the default content. A
                    // TIMELINE request without one falls back to the default content's selected
                    // tab.
                    var tabContent = sequenceState.defaultContent
                    when (headerTab) {
                        HeaderTab.INFO -> Unit
                        HeaderTab.TIMELINE ->
                            if (hasTimeline) {
                                tabContent = MatchHeaderState.BaseContent(
                                    BaseContentInfo(baseMatch.sport.id, baseMatch.betRadarId),
                                    headerTab,
                                )
                            }
                    }
                    val selectedTab = tabContent.selectedTab
                    MatchHeaderState(
                        MatchHeaderState.ContentFlags(
                            selectedTab == HeaderTab.INFO,
                            hasTimeline,
                            prevMatch != null,
                            nextMatch != null,
                            selectedTab == HeaderTab.TIMELINE,
                        ),
                        time,
                        comment,
                        period,
                        tabContent,
                        hasPeriod,
                        isLive,
                        headerViewState,
                    )
                }
            }
            // fall back to the tab that is actually shown
            val shownTab = state.baseContent.selectedTab
            // The write happens only on a mismatch, so the view model's selected tab ends up equal
            // to the tab in the emitted state.
            if (headerTab != shownTab) {
                viewModel.selectedHeaderTab.value = shownTab
            }
            // This is the value of the combine lambda, which the collector emits.
            state
        }.collect { collector.emit(it) }
    }
}
