/*
 * Builds HeaderTabInfoViewState values for a match header tab. Each companion function fills one
 * sub-state with isRootVisible set to true and leaves the other three at their DEFAULT values,
 * whose roots are hidden. createFromMatch chooses between the outright layout and the line layout
 * from match.isOutright(), and createWithScoreState builds the scored layout from values the
 * caller passes in. The instance members hold two date formatters and a starting state in which
 * only the loading section is visible.
 */
package com.work.app.ui.matchFlow.headerTabFragment

import android.content.Context
import app.core.factory.DateLabelFormatter
import java.text.SimpleDateFormat
import java.util.Locale
import com.work.api.model.Match
import com.work.app.model.BrareRexUI
import com.work.app.model.nameOrChampName
import com.work.app.model.isOutright
import com.work.app.model.textWrapper.TextWrapper
import com.work.app.model.textWrapper.toTextWrapper
import util.StringUtils

class HeaderTabInfoFactory(context: Context) {
    val liveDateFormatter = DateLabelFormatter()
    /**
     * The SimpleDateFormat is created on the first read of .value, not when the factory is built.
     * Its pattern gives a two-digit day and month, a four-digit year and 24-hour time, using the
     * device's default locale.
     */
    val resultDateFormat = lazy { SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()) }
    /**
     * This is the starting state: the loading section is visible, and the line, outright and score
     * sections use their DEFAULT values with hidden roots.
     */
    val viewState = HeaderTabInfoViewState(
        lineState = HeaderTabInfoViewState.LineState.DEFAULT,
        loadingState = HeaderTabInfoViewState.LoadingState(true),
        outrightState = HeaderTabInfoViewState.OutrightState.DEFAULT,
        withScoreState = HeaderTabInfoViewState.WithScoreState.DEFAULT
    )
    companion object {
        // Outright layout: only outrightState is visible and the passed texts go in unchanged. The
        // loading section uses LoadingState.DEFAULT and is therefore hidden.
        fun createOutrightState(dateText: String, champNameText: String, matchStatusText: TextWrapper, outrightNameText: String) = HeaderTabInfoViewState(
            lineState = HeaderTabInfoViewState.LineState.DEFAULT,
            loadingState = HeaderTabInfoViewState.LoadingState.DEFAULT,
            outrightState = HeaderTabInfoViewState.OutrightState(
                dateText = dateText,
                isRootVisible = true,
                champNameText = champNameText,
                matchStatusText = matchStatusText,
                outrightNameText = outrightNameText
            ),
            withScoreState = HeaderTabInfoViewState.WithScoreState.DEFAULT
        )
        // Scored layout: isScoreVisible and isSubmissionsVisible are always true here, while each
        // team's submission flag comes from the caller. A null score gives Pair("—", "—").
        fun createWithScoreState(score: Pair<String, String>?, brareRexUI: BrareRexUI, champNameText: String, team1NameText: String, team2NameText: String, sportIconResId: Int, matchStatusText: TextWrapper, isTeam1SubmissionVisible: Boolean, isTeam2SubmissionVisible: Boolean) = HeaderTabInfoViewState(
            lineState = HeaderTabInfoViewState.LineState.DEFAULT,
            loadingState = HeaderTabInfoViewState.LoadingState.DEFAULT,
            outrightState = HeaderTabInfoViewState.OutrightState.DEFAULT,
            withScoreState = HeaderTabInfoViewState.WithScoreState(
                // Missing or blank score parts are shown as a dash
                score = Pair(
                    score?.first?.takeUnless { StringUtils.isBlank(it) } ?: "—",
                    score?.second?.takeUnless { StringUtils.isBlank(it) } ?: "—",
                ),
                brareRexUI = brareRexUI,
                champNameText = champNameText,
                team1NameText = team1NameText,
                team2NameText = team2NameText,
                isRootVisible = true,
                sportIconResId = sportIconResId,
                isScoreVisible = true,
                matchStatusText = matchStatusText,
                isSubmissionsVisible = true,
                isTeam1SubmissionVisible = isTeam1SubmissionVisible,
                isTeam2SubmissionVisible = isTeam2SubmissionVisible
            )
        )
        // Outright matches get an empty date text and match.nameOrChampName as the outright name.
        // All other matches get a visible LineState with both team names. Both branches take the
        // championship name from match.championship.name and use the same fixed status value,
        // 2131952315 passed through toTextWrapper.
        fun createFromMatch(match: Match, brareRexUI: BrareRexUI) = if (match.isOutright()) createOutrightState(
            dateText = "",
            champNameText = match.championship.name,
            matchStatusText = 2131952315.toTextWrapper(),
            outrightNameText = match.nameOrChampName
        ) else HeaderTabInfoViewState(
            lineState = HeaderTabInfoViewState.LineState(
                brareRexUI = brareRexUI,
                isRootVisible = true,
                champNameText = match.championship.name,
                team1NameText = match.team1Name,
                team2NameText = match.team2Name,
                matchStatusText = 2131952315.toTextWrapper()
            ),
            loadingState = HeaderTabInfoViewState.LoadingState.DEFAULT,
            outrightState = HeaderTabInfoViewState.OutrightState.DEFAULT,
            withScoreState = HeaderTabInfoViewState.WithScoreState.DEFAULT
        )
    }
}
