/*
 * Holds a time span broken into unit fields, plus start and end timestamps and a sign. At
 * construction it finds the largest non-zero unit and that unit's value. getMeaningfulValues then
 * gathers non-zero unit values from a list that TimeUnit builds.
 */
package com.work.app.model

import androidx.annotation.IntRange
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class Period(
    val milliseconds: Long,
    val seconds: Long,
    val minutes: Long,
    val hours: Long,
    val days: Long,
    val months: Long,
    val years: Long,
    val startDateMs: Long,
    val endDateMs: Long,
    val type: Type
) : JavaSerializable {

    /**
     * Checks from years downward, and the first non-zero field wins. For example, days=2 and
     * hours=5 gives DAY. An all-zero period falls back to MILLISECOND.
     */
    val highestTimeUnit: TimeUnit = when {
        years != 0L -> TimeUnit.YEAR
        months != 0L -> TimeUnit.MONTH
        days != 0L -> TimeUnit.DAY
        hours != 0L -> TimeUnit.HOUR
        minutes != 0L -> TimeUnit.MINUTE
        seconds != 0L -> TimeUnit.SECOND
        milliseconds != 0L -> TimeUnit.MILLISECOND
        else -> TimeUnit.MILLISECOND
    }

    /**
     * Must stay below highestTimeUnit, because property initializers run in declaration order.
     */
    val highestTimeUnitValue: Long = highestTimeUnit.getValueBy()

    companion object {

        val defaultZero = Period(
            milliseconds = 0,
            seconds = 0,
            minutes = 0,
            hours = 0,
            days = 0,
            months = 0,
            years = 0,
            startDateMs = 0,
            endDateMs = 0,
            type = Type.POSITIVE
        )
    }

    private fun TimeUnit.getValueBy(): Long =
        when (this) {
            TimeUnit.MILLISECOND -> milliseconds
            TimeUnit.SECOND -> seconds
            TimeUnit.MINUTE -> minutes
            TimeUnit.HOUR -> hours
            TimeUnit.DAY -> days
            TimeUnit.MONTH -> months
            TimeUnit.YEAR -> years
        }

    /**
     * Make a list of [TimeUnit]s between [minTimeUnit] and [highestTimeUnit], using [outOf].
     * Pair the ones with non-zero values with their values and aggregate in a map.
     * [Map.size] is bounded by an [amount] value.
     */
    fun getMeaningfulValues(
        @IntRange(from = 1) amount: Int,
        outOf: Int,
        minTimeUnit: TimeUnit
    ): Map<TimeUnit, Long> =
        TimeUnit.getTimeUnitList(minTimeUnit, highestTimeUnit, outOf)
            .fold(mutableMapOf()) { acc, timeUnit ->
                timeUnit.getValueBy().also { value -> if (value != 0L) acc[timeUnit] = value }
                // Exits the whole function early once amount non-zero entries have been collected.
                if (acc.size == amount) return@getMeaningfulValues acc
                acc
            }

    /**
     * Data-class equality compares every constructor field, so a NEGATIVE period or one with
     * nonzero dates is not zero.
     */
    fun isZero() = this == defaultZero

    enum class Type {
        POSITIVE,
        NEGATIVE
    }
}
