/*
 * Builds a Retrofit client with RetrofitRetryCallAdapterFactory over an OkHttp interceptor. The
 * interceptor fails each path's first attempt with an IOException and later answers with the path
 * as a JSON string. The test enqueues two calls so their failures overlap. The shared callback
 * puts every answer or failure in a queue. The test then expects both paths back with exactly two
 * attempts each, so each retry must reach the callback of its own call.
 */
package com.work.networkext.retry

import com.work.networkext.retry.handlers.AllErrorsRetryHandler
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/** A call marked @RetryOnError is sent again after a failure; two calls failing together each get their retried answer. */
class RetrofitRetryCallAdapterFactoryTest {
    interface Api {
        /**
         * maxRetries 1 allows one extra attempt, which gives the two attempts counted per path.
         * The 500 ms interval keeps a waiting while b fails.
         */
        @RetryOnError(handlerClass = AllErrorsRetryHandler::class, intervalMs = 500, maxRetries = 1)
        @GET("/{name}")
        fun get(@Path("name") name: String): Call<String>
    }

    @Test
    fun twoCallsFailingTogetherBothGetTheirRetriedAnswer() {
        // Each path fails its first attempt and answers its own name after that.
        val attempts = ConcurrentHashMap<String, AtomicInteger>()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val path = chain.request().url.encodedPath
            // Attempt 1 of each path throws; every later attempt gets a 200.
            if (attempts.getOrPut(path) { AtomicInteger() }.incrementAndGet() == 1) throw IOException("down")
            // A body of "\"/a\"" is read by Gson as the string /a, which is why the expected
            // answers carry the slash.
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("\"$path\"".toResponseBody("application/json".toMediaType())).build()
        }.build()
        val api = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addCallAdapterFactory(RetrofitRetryCallAdapterFactory(CoroutineDelayRunner()))
            .addConverterFactory(GsonConverterFactory.create()).build().create(Api::class.java)

        val answers = LinkedBlockingQueue<String>()
        val callback = object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) { answers.add(response.body().toString()) }
            override fun onFailure(call: Call<String>, t: Throwable) { answers.add("failed: $t") }
        }
        api.get("a").enqueue(callback)
        // 100 ms is well under the 500 ms retry interval, so a is still waiting.
        Thread.sleep(100) // a has failed and waits for its retry when b fails
        api.get("b").enqueue(callback)

        // Each poll waits up to 5 s. A missing answer comes back as null and fails the comparison,
        // and the set ignores which call answered first.
        assertEquals(setOf("/a", "/b"), setOf(answers.poll(5, TimeUnit.SECONDS), answers.poll(5, TimeUnit.SECONDS)))
        assertEquals(listOf(2, 2), listOf(attempts["/a"]?.get(), attempts["/b"]?.get()))
    }
}
