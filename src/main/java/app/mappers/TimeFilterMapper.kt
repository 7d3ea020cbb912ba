package app.mappers

import app.ui.actions2.TalleNixParentHost
import com.work.app.model.TimeFilter

/**
 * Maps the withTimeFilter of a filter holder's value to the state the time filter sheet observes.
 */
class TimeFilterMapper {
    fun map(timeFilter: TimeFilter): TalleNixParentHost = TalleNixParentHost(timeFilter)
}
