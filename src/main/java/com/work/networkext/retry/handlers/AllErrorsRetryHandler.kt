/*
 * Retries every transport failure and every non-2xx response after the given delay; a successful
 * response returns -1, which means no retry.
 */
package com.work.networkext.retry.handlers

import com.work.networkext.retry.RetryHandler
import okhttp3.Request
import retrofit2.Response

class AllErrorsRetryHandler : RetryHandler {

    override fun computeDelay(request: Request, result: Result<Response<*>>, delayMs: Long): Long {
        return when {
            result.isFailure -> delayMs

            result.getOrNull()?.raw()?.isSuccessful == false -> delayMs

            else -> -1L
        }
    }

}
