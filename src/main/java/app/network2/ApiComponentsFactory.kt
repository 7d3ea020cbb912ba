/*
 * Builds the HTTP stack for the APIs from one BaseApiV1Config. The constructor fills the
 * interceptor list in a fixed order: signature, then headers, then logging. build() puts that list
 * into an OkHttp client with 120-second timeouts and wraps the client in Retrofit with a Gson
 * converter. It then passes the Retrofit and the constructor dependencies to ApiComponentsImpl.
 * Each build() call creates a new client, a new Retrofit and a new set of API objects.
 */
package app.network2

import app.storage.HttpDataStorage
import app.http.HeaderInterceptor
import app.http.LoggingInterceptor
import app.http.SignatureInterceptor
import com.google.gson.GsonBuilder
import network.RetrofitFactory
import tracking.Tracker
import parsing.Parser
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiComponentsFactory(
    val config: BaseApiV1Config,
    val tokenProvider: Parser,
    val loggerProvider: HttpDataStorage,
    val dispatcherProvider: Tracker
) {
    /**
     * Public and mutable; build() reads it when called, so interceptors added after construction
     * but before build() are also installed.
     */
    val interceptors: ArrayList<Interceptor> = ArrayList<Interceptor>()

    init {
        val list: ArrayList<Interceptor> = interceptors
        // OkHttp calls application interceptors in the order they were added, so this one sees
        // each request before HeaderInterceptor adds its headers.
        val signatureInterceptor = SignatureInterceptor(config.secret)
        list.add(signatureInterceptor)

        // Map plus lets the right side win, so a config entry such as "Accept-Encoding" replaces
        // the default "identity" value.
        val headers = mapOf(
            Pair("Content-Type", "application/json"),
            Pair("Accept-Encoding", "identity")
        ) + config.headers
        val headerInterceptor = HeaderInterceptor(headers)
        list.add(headerInterceptor)

        // Added last, so it sees the request after the signature and header steps have run.
        val loggingInterceptor = LoggingInterceptor(false, loggerProvider)
        list.add(loggingInterceptor)
    }

    fun build(): ApiComponentsImpl {
        val okHttpBuilder = OkHttpClient.Builder().apply {
            // Read, write and connect each get their own 120-second limit, so a slow request can
            // take longer than 120 seconds in total.
            val timeoutDuration = 120L
            val timeUnit = TimeUnit.SECONDS

            readTimeout(timeoutDuration, timeUnit)
            writeTimeout(timeoutDuration, timeUnit)
            connectTimeout(timeoutDuration, timeUnit)

            for (interceptor in interceptors) {
                addInterceptor(interceptor)
            }
        }

        val retrofitBuilder = RetrofitFactory.create(config.url).apply {
            var gsonBuilder = GsonBuilder()
            // serializeNulls makes Gson write null properties as JSON null instead of leaving them
            // out of request bodies.
            gsonBuilder = gsonBuilder.serializeNulls()
            val gson = gsonBuilder.create()
            val gsonConverterFactory = GsonConverterFactory.create(gson)
            addConverterFactory(gsonConverterFactory)
            client(okHttpBuilder.build())
        }
        val retrofit = retrofitBuilder.build()

        // The order follows the ApiComponentsImpl constructor: config, Retrofit, Tracker, Parser,
        // then storage.
        return ApiComponentsImpl(
            config,
            retrofit,
            dispatcherProvider,
            tokenProvider,
            loggerProvider
        )
    }
}
