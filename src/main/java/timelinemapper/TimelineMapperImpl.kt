package timelinemapper

import app.list.FlexibleItem
import app.timeline.holder.TimelineAvatarItem
import app.timeline.holder.TimelineCompactItem
import app.timeline.holder.TimelineEmptyItem
import app.timeline.holder.TimelineImageItem
import app.timeline.holder.TimelineLoadingItem
import app.timeline.holder.TimelineMediaItem
import app.timeline.holder.TimelinePostItem
import app.timeline.holder.TimelineProgressItem
import app.timeline.holder.TimelineSeparatorItem
import app.timeline.holder.TimelineStatusItem
import app.timeline.holder.TimelineStatusState
import com.work.api.model.Timeline
import com.work.api.model.TimelineCompetitor
import com.work.api.model.TimelineItem
import com.work.api.model.TimelineType
import com.work.app.R
import com.work.app.model.textWrapper.toTextWrapper

/**
 * Home events go to the icon rows on one side (substitutions to the bar row), away events to the
 * other side (substitutions to the dot row), and events of no team to the centred rows.
 */
class TimelineMapperImpl : TimelineMapper {

    override fun mapLoading(): List<FlexibleItem> = listOf(TimelineLoadingItem)

    override fun mapError(throwable: Throwable): List<FlexibleItem> = listOf(TimelineEmptyItem)

    override fun mapTimeline(timeline: Timeline): List<FlexibleItem> {
        val items = ArrayList<FlexibleItem>()
        // The teams head the list, home first.
        items += TimelineStatusItem(
            TimelineStatusState(
                timeline.competitorHome.name.toTextWrapper(),
                R.style.TextAppearance_MaterialComponents_Subtitle1,
                timeline.competitorAway.name.toTextWrapper()
            )
        )
        if (timeline.timelineItems.isEmpty()) {
            items += TimelineEmptyItem
        } else {
            timeline.timelineItems.mapTo(items, ::mapItem)
        }
        // A started match that has not ended yet gets the progress row at the end.
        if (timeline.hasStart && !timeline.hasEnd) {
            items += TimelineProgressItem
        }
        return items
    }

    private fun mapItem(item: TimelineItem): FlexibleItem = when (item.competitorType) {
        TimelineCompetitor.Type.HOME ->
            if (item.type == TimelineType.SUBSTITUTION) TimelineImageItem(item) else TimelinePostItem(item)
        TimelineCompetitor.Type.AWAY ->
            if (item.type == TimelineType.SUBSTITUTION) TimelineMediaItem(item) else TimelineCompactItem(item)
        null ->
            if (item.type == TimelineType.PERIOD_SCORE) TimelineAvatarItem(item) else TimelineSeparatorItem(item)
    }
}
