/*
 * Creates the selected and unselected model for each of the seven time chips once, when the object
 * is built. ChipModelFlow then only chooses between existing instances on each filter change and
 * never creates new ones.
 */
package app.ui.lineflow

import com.work.app.uiCore.widget.FilterChip
import com.work.app.uiCore.widget.createChip
import com.work.app.uiCore.widget.createSelectedChip

class TimeChipModels {
    /**
     * Both models of a chip are made from the same resource id; only the creator function differs,
     * so the two models stay in step for each time filter.
     */
    val time3dSelected: FilterChip.FilterChipModel = createSelectedChip(2131952012)
    val time3dUnselected: FilterChip.FilterChipModel = createChip(2131952012)

    val time2hSelected: FilterChip.FilterChipModel = createSelectedChip(2131952011)
    val time2hUnselected: FilterChip.FilterChipModel = createChip(2131952011)

    val time6hSelected: FilterChip.FilterChipModel = createSelectedChip(2131952013)
    val time6hUnselected: FilterChip.FilterChipModel = createChip(2131952013)

    val time12hSelected: FilterChip.FilterChipModel = createSelectedChip(2131952009)
    val time12hUnselected: FilterChip.FilterChipModel = createChip(2131952009)

    val time24hSelected: FilterChip.FilterChipModel = createSelectedChip(2131952010)
    val time24hUnselected: FilterChip.FilterChipModel = createChip(2131952010)

    val timeWeekSelected: FilterChip.FilterChipModel = createSelectedChip(2131952015)
    val timeWeekUnselected: FilterChip.FilterChipModel = createChip(2131952015)

    val timeTodaySelected: FilterChip.FilterChipModel = createSelectedChip(2131952014)
    val timeTodayUnselected: FilterChip.FilterChipModel = createChip(2131952014)
}
