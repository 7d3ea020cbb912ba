package app.ui.common2

import java.text.SimpleDateFormat

object DateHelper {

    enum class RelativeDay {
        DAY_BEFORE_YESTERDAY,
        YESTERDAY,
        TODAY,
        TOMORROW,
        OTHER
    }

    /**
     * True when [date] (epoch milliseconds) falls on the day [dayOffset] days from today; both
     * days are compared as text in [dateFormat], so its pattern decides what counts as a day.
     */
    fun getBaseDate(date: Long, dayOffset: Long, dateFormat: SimpleDateFormat): Boolean {
        val baseDay = System.currentTimeMillis() + dayOffset * 24L * 60L * 60L * 1000L
        return dateFormat.format(date) == dateFormat.format(baseDay)
    }
}
