/*
 * Fills the views of a match timeline row from a TimelineItem. bindTimelineItem takes the icon,
 * the icon alpha and the visibility of the score and player views from the event type.
 * bindSubstitution binds the outgoing and incoming players. Both methods paint the time cell with
 * the given color and make it invisible, keeping its space, when the event time is blank.
 */
package app.timeline

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.work.api.model.TimelineItem
import com.work.api.model.TimelinePlayer
import com.work.api.model.TimelineType
import com.work.app.R
import com.work.app.model.findSportUIModel
import app.ui.base.getTimelineTypeStringRes
import app.ui.common2.applyAlpha
import app.ui.common2.applyVisibility
import app.ui.common2.bindImageRes
import app.ui.common2.bindText
import app.ui.common2.bindTextRes
import app.ui.common2.showIf

object TimelineItemBinder {

    fun bindTimelineItem(
        iconView: AppCompatImageView,
        timeTextView: AppCompatTextView,
        timelineItem: TimelineItem,
        timeBackgroundColor: Int,
        scoreView: AppCompatTextView,
        typeView: AppCompatTextView,
        playerView: AppCompatTextView
    ) {
        val type = timelineItem.type
        val sportId = timelineItem.sportId
        // This when expression is exhaustive over TimelineType, so a new type will not compile
        // until it gets an icon. Goals use the icon of their sport. The seven minor event types
        // get resource id 0.
        val iconResId: Int = when (type) {
            TimelineType.GOAL -> findSportUIModel(sportId).iconResId
            TimelineType.YELLOW_CARD -> R.drawable.player_yellow_card_24
            TimelineType.RED_CARD -> R.drawable.player_red_card_24
            TimelineType.MATCH_STARTED, TimelineType.MATCH_ENDED -> R.drawable.status_24
            TimelineType.SUBSTITUTION -> R.drawable.ic_substitution_24
            TimelineType.CORNER_KICK -> R.drawable.timeline_corner_kick_24
            TimelineType.POINT, TimelineType.PERIOD_SCORE, TimelineType.GOAL_KICK, TimelineType.SHOT_ON_TARGET,
            TimelineType.SHOT_OFF_TARGET, TimelineType.OFFSIDE, TimelineType.SHOT_SAVED -> 0
        }
        // Only goals ask for the SCORER; every other type passes null to getPlayer.
        val scorer: TimelinePlayer? = timelineItem.getPlayer( if (type == TimelineType.GOAL) TimelinePlayer.Type.SCORER else null )
        val score = timelineItem.score?.commonScore.orEmpty()
        // The score appears only for point, period-score, goal and match-ended events, and only
        // when it is not blank. For example, a GOAL with "1:0" shows it, while a CORNER_KICK never
        // does.
        val isScoreAvailable =
            type in listOf(TimelineType.POINT, TimelineType.PERIOD_SCORE, TimelineType.GOAL, TimelineType.MATCH_ENDED) && !score.isBlank()
        val playerName = scorer?.name.orEmpty()
        // This equals isScoreAvailable || playerName.isNotBlank(). So whenever the score shows,
        // the player view shows too, even when the name is empty.
        val isPlayerNameAvailable =
            !(!isScoreAvailable && playerName.isBlank())
        timeTextView.setBackgroundColor(timeBackgroundColor)
        timeTextView.bindText(timelineItem.sportEventTime)
        applyVisibility( if (timelineItem.sportEventTime.isBlank()) View.INVISIBLE else View.VISIBLE, timeTextView)
        scoreView.bindText(score)
        scoreView.showIf(isScoreAvailable)
        typeView.bindTextRes(timelineItem.type.getTimelineTypeStringRes())
        playerView.bindText(playerName)
        playerView.showIf(isPlayerNameAvailable)
        iconView.bindImageRes(iconResId)
        // Alpha is also exhaustive over the types: 0 for the seven icon-less types; 0.7 for goal,
        // corner, match start and end, and substitution; 1 for cards.
        val alpha = when (type) {
            TimelineType.POINT -> 0f
            TimelineType.OFFSIDE -> 0f
            TimelineType.GOAL_KICK -> 0f
            TimelineType.SHOT_SAVED -> 0f
            TimelineType.PERIOD_SCORE -> 0f
            TimelineType.SHOT_ON_TARGET -> 0f
            TimelineType.SHOT_OFF_TARGET -> 0f
            TimelineType.GOAL -> 0.7f
            TimelineType.CORNER_KICK -> 0.7f
            TimelineType.MATCH_ENDED -> 0.7f
            TimelineType.MATCH_STARTED -> 0.7f
            TimelineType.SUBSTITUTION -> 0.7f
            TimelineType.RED_CARD -> 1f
            TimelineType.YELLOW_CARD -> 1f
        }
        iconView.applyAlpha(alpha)
    }

    /**
     * This method binds the time cell the same way as bindTimelineItem, but sets no icon, score or
     * type.
     */
    fun bindSubstitution(timeBackgroundColor: Int, timeTextView: AppCompatTextView, timelineItem: TimelineItem, substitutedOutView: AppCompatTextView, substitutedInView: AppCompatTextView) {
        val substituteInPlayer = timelineItem.getPlayer(TimelinePlayer.Type.SUBSTITUTED_IN)
        val substituteOutPlayer = timelineItem.getPlayer(TimelinePlayer.Type.SUBSTITUTED_OUT)

        timeTextView.setBackgroundColor(timeBackgroundColor)
        timeTextView.bindText(timelineItem.sportEventTime)
        applyVisibility( if (timelineItem.sportEventTime.isBlank() ) View.INVISIBLE else View.VISIBLE, timeTextView)
        substitutedOutView.bindText(substituteOutPlayer?.name)
        substitutedInView.bindText(substituteInPlayer?.name)
    }
}
