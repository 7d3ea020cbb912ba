package com.work.app.ui.matchFlow.other

/**
 * The tabs of the match header: the match info, and the timeline with the statistics web view.
 */
enum class HeaderTab {
    INFO,
    TIMELINE
}
