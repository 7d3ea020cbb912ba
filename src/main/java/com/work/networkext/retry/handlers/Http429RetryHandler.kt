/*
 * Asks for a retry only when a response arrived with HTTP 429, returning the given delay.
 * Transport failures, successful responses and any other status return -1, so the call reports the
 * result unchanged.
 */
package com.work.networkext.retry.handlers

import com.work.networkext.retry.RetryHandler
import okhttp3.Request
import retrofit2.Response

class Http429RetryHandler : RetryHandler {

    override fun computeDelay(request: Request, result: Result<Response<*>>, delayMs: Long): Long {
        val response = result.getOrNull()
        return when {
            result.isFailure -> -1L

            response != null -> {
                if (response.raw().isSuccessful) {
                    -1L
                } else {
                    if (response.code() == 429) {
                        delayMs
                    } else {
                        -1L
                    }
                }
            }

            else -> -1L
        }
    }

}
