/*
 * Holds one filter chip model for each of the seven time chips, as ChipModelFlow builds them for a
 * single filter value.
 */
package app.ui.lineflow

import com.work.app.uiCore.widget.FilterChip

class LineChipModels(
    val time3dModel: FilterChip.FilterChipModel,
    val time2hModel: FilterChip.FilterChipModel,
    val time6hModel: FilterChip.FilterChipModel,
    val time12hModel: FilterChip.FilterChipModel,
    val time24hModel: FilterChip.FilterChipModel,
    val timeWeekModel: FilterChip.FilterChipModel,
    val timeTodayModel: FilterChip.FilterChipModel,
)
