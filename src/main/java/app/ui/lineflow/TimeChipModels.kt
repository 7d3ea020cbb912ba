package app.ui.lineflow

import com.work.app.uiCore.widget.FilterChip
import com.work.app.uiCore.widget.FilterChips

/**
 * Each time chip has a selected and an unselected model built from the same integer. A new pair
 * must share that value so that both variants belong to the same chip. They are built once per
 * instance and then reused for every emission.
 */
class TimeChipModels {
    val time3dSelected: FilterChip.FilterChipModel = FilterChips.createSelectedChip(2131952012)
    val time3dUnselected: FilterChip.FilterChipModel = FilterChips.createChip(2131952012)

    val time2hSelected: FilterChip.FilterChipModel = FilterChips.createSelectedChip(2131952011)
    val time2hUnselected: FilterChip.FilterChipModel = FilterChips.createChip(2131952011)

    val time6hSelected: FilterChip.FilterChipModel = FilterChips.createSelectedChip(2131952013)
    val time6hUnselected: FilterChip.FilterChipModel = FilterChips.createChip(2131952013)

    val time12hSelected: FilterChip.FilterChipModel = FilterChips.createSelectedChip(2131952009)
    val time12hUnselected: FilterChip.FilterChipModel = FilterChips.createChip(2131952009)

    val time24hSelected: FilterChip.FilterChipModel = FilterChips.createSelectedChip(2131952010)
    val time24hUnselected: FilterChip.FilterChipModel = FilterChips.createChip(2131952010)

    val timeWeekSelected: FilterChip.FilterChipModel = FilterChips.createSelectedChip(2131952015)
    val timeWeekUnselected: FilterChip.FilterChipModel = FilterChips.createChip(2131952015)

    val timeTodaySelected: FilterChip.FilterChipModel = FilterChips.createSelectedChip(2131952014)
    val timeTodayUnselected: FilterChip.FilterChipModel = FilterChips.createChip(2131952014)
}
