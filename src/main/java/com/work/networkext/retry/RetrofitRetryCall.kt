/*
 * Wraps a Retrofit call so that, on enqueue, each failure and non-2xx response goes to the retry
 * handler. The request is then cloned and re-enqueued, at once or after a delay, until the handler
 * declines or maxRetries is reached. Only the last outcome reaches the caller's callback, and
 * execute() runs once with no retry.
 */
package com.work.networkext.retry

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Response

internal class RetrofitRetryCall<R>(
    private val delegate: Call<R>,
    private val delayRunner: CoroutineDelayRunner,
    private val params: RetryParams,

) : Call<R> {

    @Volatile
    private var activeCall: Call<R> = delegate

    /**
     * Read by a delayed retry, so a cancel during the wait enqueues no clone.
     */
    @Volatile
    private var canceled = false

    override fun enqueue(callback: retrofit2.Callback<R>) {
        delegate.enqueue(Callback(callback))
    }

    override fun execute(): Response<R> {
        return delegate.execute()
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun cancel() {
        canceled = true
        delegate.cancel()
        activeCall.cancel()
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    override fun clone(): Call<R> {
        return RetrofitRetryCall(delegate.clone(), CoroutineDelayRunner(), params)
    }

    private inner class Callback(
        private val callback: retrofit2.Callback<R>,
    ) : retrofit2.Callback<R> {

        /**
         * Shared by every clone, since each one is enqueued with this same callback; with
         * maxRetries 3 the request runs at most four times.
         */
        private var retryCount = 0

        override fun onFailure(call: Call<R>, error: Throwable) {
            if (!retryIfNeeded(call, Result.failure(error))) {
                callback.onFailure(call, error)
            }
        }

        override fun onResponse(call: Call<R>, response: Response<R>) {
            if (!response.raw().isSuccessful) {
                if (retryIfNeeded(call, Result.success(response))) {
                    return
                }
            }
            callback.onResponse(call, response)
        }

        private fun retryIfNeeded(call: Call<R>, result: Result<Response<R>>): Boolean {
            // A canceled attempt is reported to the caller, not retried.
            if (call.isCanceled) return false
            if (retryCount >= params.maxRetries) return false

            retryCount += 1

            val delay = params.retryHandler.computeDelay(call.request(), result, params.intervalMs)
            if (delay < 0L) return false

            // Drops any retry still waiting before scheduling this one.
            delayRunner.cancelPendingRun()
            if (delay > 0L) {
                delayRunner.scheduleDelayedRun(delay) {
                    if (!canceled) {
                        activeCall = delegate.clone().also { it.enqueue(this) }
                    }
                }
            } else {
                activeCall = delegate.clone().also { it.enqueue(this) }
            }

            return true
        }
    }
}
