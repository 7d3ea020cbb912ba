/*
 * Ready-made blank MatchInfo and Timeline instances, each shared as a single object.
 */
package com.work.api.model

object Defaults {
    val matchInfo = MatchInfo("", null, "", BallOwner.UNKNOWN)

    val timeline = Timeline(
            false,
            false,
            emptyList(),
            TimelineCompetitor("", "", TimelineCompetitor.Type.HOME),
            TimelineCompetitor("", "", TimelineCompetitor.Type.AWAY)
    )
}
