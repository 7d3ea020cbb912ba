/*
 * Records when data was last updated and works out how much of a target delay is still left.
 */
package com.work.app.model

data class LastUpdate(
    val timestamp: Long
) {
    /**
     * A negative target or longAgo gives 0; otherwise elapsed time is subtracted, e.g. target 5000
     * after 2000 ms gives 3000. More elapsed than the target gives 0, and a future timestamp keeps
     * the full target.
     */
    fun calculateDelay(targetDelay: Long): Long {
        var resultDelay = targetDelay

        if (resultDelay < 0) {
            return 0L
        }

        if (this == longAgo) {
            return 0
        }

        val currentTime = System.currentTimeMillis()
        val lastTime = this.timestamp

        val delta = currentTime - lastTime
        if (delta > resultDelay) {
            resultDelay = 0
        } else if (delta >= 0) {
            resultDelay -= delta
        }

        return resultDelay
    }

    fun almostTheSame(): LastUpdate {
        return LastUpdate(timestamp = this.timestamp - 1)
    }

    companion object {
        fun createNow(): LastUpdate {
            return LastUpdate(
                timestamp = System.currentTimeMillis()
            )
        }

        val longAgo: LastUpdate = LastUpdate(
            timestamp = Long.MIN_VALUE + 1000
        )

    }
}
