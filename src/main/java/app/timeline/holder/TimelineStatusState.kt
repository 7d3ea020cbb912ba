package app.timeline.holder

import androidx.annotation.StyleRes
import com.work.app.model.textWrapper.TextWrapper

/**
 * What a TimelineStatusItem row shows: the primary text with its text appearance, and the detail
 * text below it.
 */
data class TimelineStatusState(
    val primaryText: TextWrapper,
    @StyleRes val primaryTextStyle: Int,
    val detailText: TextWrapper
)
