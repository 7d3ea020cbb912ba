package app.timeline.holder

import androidx.annotation.StyleRes
import com.work.app.model.textWrapper.TextWrapper
import navigation.NavAction

/**
 * What a TimelineStatusItem row shows: the primary text with its text appearance, and the detail
 * text below it; a tap on the row hands action, when there is one, to the row's handler.
 */
data class TimelineStatusState(
    val primaryText: TextWrapper,
    @StyleRes val primaryTextStyle: Int,
    val detailText: TextWrapper,
    val action: NavAction? = null
)
