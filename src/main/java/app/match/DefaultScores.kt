package app.match

import com.work.api.model.TimelineScore

/**
 * The score a timeline shows before any goal: 0:0.
 */
object DefaultScores {
    val defaultScore: TimelineScore = TimelineScore("0", "0")
}
