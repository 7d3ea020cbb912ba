/*
 * Maps each timeline event type to a string resource id for its label.
 */
package app.ui.base

import androidx.annotation.StringRes
import com.work.api.model.TimelineType

@StringRes
fun TimelineType.getTimelineTypeStringRes(): Int {
    // The when has no else branch, so it must name every TimelineType constant, and adding a
    // constant stops compilation until a branch is added here; each branch returns a numeric
    // resource id rather than an R reference.
    return when (this) {
        TimelineType.CORNER_KICK ->           2131952557
        TimelineType.GOAL_KICK ->             2131952559
        TimelineType.MATCH_ENDED ->           2131952560
        TimelineType.MATCH_STARTED ->         2131952561
        TimelineType.OFFSIDE ->               2131952562
        TimelineType.PERIOD_SCORE ->          2131952563
        TimelineType.POINT ->                 2131952565
        TimelineType.RED_CARD ->              2131952566
        TimelineType.GOAL ->                  2131952567
        TimelineType.SHOT_OFF_TARGET ->       2131952568
        TimelineType.SHOT_ON_TARGET ->        2131952569
        TimelineType.SHOT_SAVED ->            2131952570
        TimelineType.SUBSTITUTION ->          2131952571
        TimelineType.YELLOW_CARD ->           2131952573
    }
}
