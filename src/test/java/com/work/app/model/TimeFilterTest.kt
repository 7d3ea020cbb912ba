package com.work.app.model

import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

/** The line's time window of TODAY is the whole hours left in the local day, at least one. */
class TimeFilterTest {

    /** TODAY's hours where the local clock shows [hour]. */
    private fun todayAt(hour: Int): Int {
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        val shift = ((hour - utcHour) % 24 + 24) % 24
        val saved = TimeZone.getDefault()
        TimeZone.setDefault(SimpleTimeZone((if (shift >= 12) shift - 24 else shift) * 3_600_000, "T"))
        try {
            return TimeFilter.TODAY.calculateOffsetHours()
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun todayCountsTheHoursLeftInTheLocalDay() {
        assertEquals(listOf(23, 13, 1, 1), listOf(0, 10, 22, 23).map(::todayAt))
    }
}
