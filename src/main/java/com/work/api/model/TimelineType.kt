/*
 * Kinds of timeline event, covering scoring, cards, shots, set pieces, substitutions and match
 * start or end.
 */
package com.work.api.model

enum class TimelineType {
    GOAL,
    POINT,
    OFFSIDE,
    RED_CARD,
    GOAL_KICK,
    SHOT_SAVED,
    CORNER_KICK,
    MATCH_ENDED,
    YELLOW_CARD,
    PERIOD_SCORE,
    SUBSTITUTION,
    MATCH_STARTED,
    SHOT_ON_TARGET,
    SHOT_OFF_TARGET,
    ;
}
