/*
 * Builds a RotatorApi by creating an OkHttp client with the logging interceptor and 20-second
 * timeouts. It then builds a Retrofit AuthApiService with a null-serializing Gson converter and
 * hands it, with httpDataStorage and fixed options, to RotatorApiRepository. Unlike the URL-driven
 * providers, it reads nothing from config for its base URL.
 */
package app.remote.api

import app.http.LoggingInterceptor
import app.network.RetrofitFactory
import app.remote.auth.AuthApiService
import app.rotator.RotatorApiRepository
import app.rotator.api.RotatorApi
import app.storage.CustomApiUrlStore
import app.storage.HttpDataStorage
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Provider for [RotatorApi].
 */
class RotatorApiProvider(config: CustomApiUrlStore, val httpDataStorage: HttpDataStorage) :
    AbstractApiProvider<RotatorApi>(config) {
    private val apiId = "rotator_api_id"

    /**
     * Backed by the fixed apiId string, so every instance reports the same name.
     */
    override val name: String
        get() = apiId

    override suspend fun createInstance(): RotatorApi {
        // Options are created fresh with 0 on each createInstance call rather than taken from
        // settings.
        val options = RotatorApi.Options(0)
        val interceptors = mutableListOf<Interceptor>(LoggingInterceptor(false, httpDataStorage))

        // The service is called with full URLs, so the base URL is only a placeholder
        val api = RetrofitFactory.builder("https://google.com/")
            .addConverterFactory(GsonConverterFactory.create(com.google.gson.GsonBuilder().serializeNulls().create()))
            .client((OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS))
                .also {
                    // Same loop as the other providers: each listed interceptor is added to the
                    // builder before build.
                    for (i in interceptors) {
                        it.addInterceptor(i)
                    }
                }
                .build())
            .build()
            .create(AuthApiService::class.java)

        // Create RotatorApiRepository instance
        return RotatorApiRepository(httpDataStorage, options, api)
    }
}
