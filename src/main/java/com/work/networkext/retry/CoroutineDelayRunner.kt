/*
 * Runs one delayed action on the IO dispatcher at a time. Scheduling cancels any pending job
 * first, and a job clears its stored reference when it completes, so only the newest action is
 * tracked.
 */
package com.work.networkext.retry

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoroutineDelayRunner : DelayRunner, CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.IO

    @Volatile
    private var pendingJob: Job? = null

    fun cancelPendingRun() {
        pendingJob?.cancel()
        pendingJob = null
    }

    fun scheduleDelayedRun(delayMs: Long, action: () -> Unit) {
        cancelPendingRun()

        launch {
            delay(delayMs)
            action()
        }.also {
            it.invokeOnCompletion { pendingJob = null }
            pendingJob = it
        }
    }

}
