/*
 * Snapshot of one countdown tick; diffSec rounds the milliseconds left, so 1500 ms gives 2.
 */
package com.work.app.model

import kotlin.math.roundToLong

data class TimerDiff(val leftTimeMs: Long, val passedTimeMs: Long, val startDateMs: Long, val endDateMs: Long) {
    val diffSec: Long by lazy {
        (leftTimeMs.toDouble() / 1000).roundToLong()
    }
}
