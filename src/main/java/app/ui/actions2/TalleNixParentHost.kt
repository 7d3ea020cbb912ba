package app.ui.actions2

import com.work.app.model.TimeFilter

/**
 * What the time filter sheet shows for one filter holder: the time filter it currently holds.
 */
data class TalleNixParentHost(val timeFilter: TimeFilter)
