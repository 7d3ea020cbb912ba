/*
 * Serializable timeline: start and end flags, the item list, and the home and away competitors.
 */
package com.work.api.model

import java.io.Serializable

data class Timeline(
    val hasEnd: Boolean,
    val hasStart: Boolean,
    val timelineItems: List<TimelineItem>,
    val competitorHome: TimelineCompetitor,
    val competitorAway: TimelineCompetitor
) : Serializable
