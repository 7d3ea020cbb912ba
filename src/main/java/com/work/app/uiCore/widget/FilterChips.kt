/*
 * Builds filter chip models from string resource ids. It makes plain unselected chips, plain
 * selected chips, and a selected chip for each time filter, where the all-time case reuses one
 * shared instance.
 */
package com.work.app.uiCore.widget

import com.work.app.model.TimeFilter
import com.work.app.model.textWrapper.toTextWrapper

@JvmField
val allChip = lazy { createSelectedChip(2131952016) }

fun createChip(title: Int) = FilterChip.FilterChipModel(
    title = title.toTextWrapper(),
    isSelected = false,
    iconId = null,
    attrId = null,
)

fun createSelectedChip(title: Int) = FilterChip.FilterChipModel(
    title = title.toTextWrapper(),
    isSelected = true,
    iconId = null,
    attrId = null,
)

fun TimeFilter.toTimeFilterChip(): FilterChip.FilterChipModel {
    // Every other filter gets a new selected chip that, unlike the shared ALL chip, carries an
    // attrId.
    val title = when (this) {
        TimeFilter.ALL -> return allChip.value
        TimeFilter.TODAY -> 2131952014
        TimeFilter.FOR_2H -> 2131952011
        TimeFilter.FOR_6H -> 2131952013
        TimeFilter.FOR_12H -> 2131952009
        TimeFilter.FOR_24H -> 2131952010
        TimeFilter.FOR_3D -> 2131952012
        TimeFilter.FOR_WEEK -> 2131952015
    }
    return FilterChip.FilterChipModel(
        title = title.toTextWrapper(),
        isSelected = true,
        iconId = null,
        attrId = 2131231116,
    )
}
