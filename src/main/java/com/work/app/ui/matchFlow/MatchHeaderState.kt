/*
 * Holds one immutable snapshot of the match header: content flags, texts, the base match info with
 * its selected tab, loading flags and header-tab info.
 */
package com.work.app.ui.matchFlow

import com.work.app.ui.matchFlow.other.HeaderTab as TimelineTab
import app.matchinfo.MatchBaseInfo
import com.work.app.ui.matchFlow.headerTabFragment.HeaderTabInfoViewState

class MatchHeaderState(
    val contentFlags: ContentFlags,
    val infoText: String,
    val clearComment: String,
    val timeText: String,
    val baseContent: BaseContent,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val headerTabInfoViewState: HeaderTabInfoViewState
) {
    /**
     * Fixed at construction and true during either a first load or a refresh, e.g. isLoading=false
     * with isRefreshing=true gives true.
     */
    val showProgress: Boolean = isLoading || isRefreshing

    class ContentFlags(
        val isLive: Boolean,
        val isFinished: Boolean,
        val hasHeaderTab: Boolean,
        val hasStatistics: Boolean,
        val hasLineup: Boolean
    ) {
        /**
         * isLive and hasLineup take no part, so a live match with no header tab and no statistics
         * shows no content.
         */
        val showContent: Boolean = hasHeaderTab || hasStatistics || isFinished
    }

    class BaseContent(val baseInfo: MatchBaseInfo?, val selectedTab: TimelineTab)
}
