/*
 * Lists time-range filters, each with a label resource and an analytics name, and turns a filter
 * into a span of hours. ALL has an empty label and a null analytics name, and maps to zero hours.
 */
package com.work.app.model

import com.work.app.R
import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.TextWrapper
import com.work.app.model.textWrapper.toTextWrapper
import java.util.Calendar

enum class TimeFilter(
    val uiValue: TextWrapper,
    val analyticsValue: String?
) {
    ALL(EmptyTextWrapper, null),
    TODAY(R.string.calendar_filter_today.toTextWrapper(), "TODAY"),
    FOR_2H(R.string.calendar_filter_2h.toTextWrapper(), "FOR_2H"),
    FOR_6H(R.string.calendar_filter_6h.toTextWrapper(), "FOR_6H"),
    FOR_12H(R.string.calendar_filter_12h.toTextWrapper(), "FOR_12H"),
    FOR_24H(R.string.calendar_filter_24h.toTextWrapper(), "FOR_24H"),
    FOR_3D(R.string.calendar_filter_3d.toTextWrapper(), "FOR_3D"),
    FOR_WEEK(R.string.calendar_filter_week.toTextWrapper(), "FOR_WEEK");

    // Number of hours covered by the filter
    fun calculateOffsetHours(): Int {
        return when (this) {
            TODAY ->
                (24 - Calendar.getInstance().get(Calendar.HOUR_OF_DAY) - 1).let {
                    if (it < 1) 1 else it
                }

            ALL -> 0
            FOR_2H -> 2
            FOR_6H -> 6
            FOR_12H -> 12
            FOR_24H -> 24
            // 3 days × 24 = 72 hours. A week is 7 × 24 = 168 hours.
            FOR_3D -> 72
            FOR_WEEK -> 168
        }
    }

    companion object {
        /**
         * Returns every filter except ALL, in declaration order.
         */
        fun getTimeFilters(): List<TimeFilter> {
            return listOf(
                TODAY,
                FOR_2H,
                FOR_6H,
                FOR_12H,
                FOR_24H,
                FOR_3D,
                FOR_WEEK
            )
        }
    }
}
