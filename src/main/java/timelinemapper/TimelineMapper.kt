package timelinemapper

import app.list.FlexibleItem
import com.work.api.model.Timeline

/**
 * Turns each state of a match timeline (loading, loaded, failed) into the rows the timeline tab
 * shows.
 */
interface TimelineMapper {
    fun mapLoading(): List<FlexibleItem>

    fun mapTimeline(timeline: Timeline): List<FlexibleItem>

    fun mapError(throwable: Throwable): List<FlexibleItem>
}
