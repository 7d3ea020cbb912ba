package app.lormeRa

import com.work.app.uiCore.widget.FilterChip

/**
 * Header state of the championship matches screen: the time filter chip, the selected sport's
 * name for the title and whether a time filter other than ALL is set.
 */
data class TalleNixViewState(
    val timeFilterChip: FilterChip.FilterChipModel,
    val sportName: String,
    val hasTimeFilter: Boolean,
)
