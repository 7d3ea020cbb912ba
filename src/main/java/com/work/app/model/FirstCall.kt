package com.work.app.model

import kotlinx.coroutines.delay

/**
 * Delays only the first call of [tryDelay].
 *
 * [delay] is the delay applied on the first call.
 */
class FirstCall(private val delay: Long = 300L) {

    private var flag = true

    suspend fun tryDelay() {
        if (flag) {
            // The flag is cleared before suspending, so calls made during the first delay are not
            // delayed.
            flag = false
            delay(delay)
        }
    }
}
