/*
 * Runs a cancellable countdown on the given coroutine scope. It reads the wall clock every
 * updateInterval milliseconds and reports a TimerDiff on each tick. Once the end time is reached
 * it calls onFinal. Each start cancels the previous job first, so a new countdown replaces the old
 * one. isRunning is Compose state that follows the loop.
 */
package com.work.app.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Timer(
    private val updateInterval: Long = 1000, private val coroutineScope: CoroutineScope,
) {
    var isRunning by mutableStateOf(false)
        private set

    private var countdownTask: Job? = null

    fun startCountDownTo(
        onFinal: () -> Unit,
        endDateMs: Long,
        onNewTimerDiff: (TimerDiff) -> Unit,
        invokeFinalIfExpired: Boolean = true,
    ) {
        stopCountDown()
        // An end time already in the past returns before any job is launched, optionally calling
        // onFinal, so isRunning stays false.
        val startDate = System.currentTimeMillis().also { if (endDateMs - it < 0) {
            if (invokeFinalIfExpired) onFinal()
            return } }
        countdownTask = coroutineScope.launch {
            // any failure inside the countdown, cancellation included, is swallowed
            runCatching {
                isRunning = true
                while (true) {
                    System.currentTimeMillis().run {
                        val leftTimeMs = endDateMs - this
                        val passedTimeMs = this - startDate
                        if (leftTimeMs <= 0L) {
                            onFinal.invoke()
                            // This cancels the running job itself and clears isRunning; break then
                            // leaves the loop at once.
                            stopCountDown()
                            break
                        }
                        val timerDiff = TimerDiff(leftTimeMs, passedTimeMs, startDate, endDateMs)
                        onNewTimerDiff.invoke(timerDiff)
                    }
                    // Ticks are spaced by the delay plus callback time, so diffs drift rather than
                    // land on exact seconds.
                    delay(updateInterval)
                }
            }
        }
    }

    fun stopCountDown() {
        countdownTask?.cancel()
        countdownTask = null
        isRunning = false
    }
}
