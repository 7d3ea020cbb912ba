package com.work.networkext.retry

import okhttp3.Request
import retrofit2.Response

/**
 * delayMs receives the annotation's intervalMs; result holds either the response or the error
 * thrown.
 */
interface RetryHandler {
    /**
     * Returns the delay in ms before the next attempt, 0 to retry at once,
     * or a negative value to not retry.
     */
    fun computeDelay(request: Request, result: Result<Response<*>>, delayMs: Long): Long
}
