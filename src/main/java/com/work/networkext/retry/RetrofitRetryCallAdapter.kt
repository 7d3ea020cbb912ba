package com.work.networkext.retry

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

internal class RetrofitRetryCallAdapter<R, T>(
    private val delayRunner: CoroutineDelayRunner,
    private val delegate: CallAdapter<R, T>,
    private val params: RetryParams,
) : CallAdapter<R, T> {

    override fun responseType(): Type {
        return delegate.responseType()
    }

    /**
     * Wraps the call before the next adapter sees it, so that adapter's return type is kept. Each
     * call gets its own runner: one runner keeps one pending retry, and another call's would be lost.
     */
    override fun adapt(call: Call<R>): T {
        return delegate.adapt(RetrofitRetryCall(call, CoroutineDelayRunner(), params))
    }
}
