/*
 * Builds one OkHttp client with 15-second read, write and connect timeouts plus a
 * HeadersInterceptor, hands it to a Retrofit builder, and exposes the resulting UrlService as api,
 * created once in init, so callers can fetch any URL as a streamed body.
 */
package com.work.app.other

import android.app.Application
import app.ui.common2.HeadersInterceptor
import app.network.RetrofitFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

class NetworkClient(val application: Application, val settings: StoriesVideoCache) {
    val api: UrlService

    init {
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)

        // Interceptors are added in list order, and OkHttp runs them in that order on each call.
        val additionalInterceptors = buildList<Interceptor> {
            add(HeadersInterceptor())
        }
        additionalInterceptors.forEach { okHttpClient.addInterceptor(it) }

        // The base URL is only a placeholder; every request passes its full URL.
        val builder = RetrofitFactory.builder("https://google.com/")
        val retrofitBuilder = builder
            .client(okHttpClient.build())
        api = retrofitBuilder.build().create(UrlService::class.java)
    }

    interface UrlService {
        @GET
        @Streaming
        suspend fun fetchUrl(@Url url: String): ResponseBody
    }
}
