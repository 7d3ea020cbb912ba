/*
 * Builds a BrareRexApi on demand. createInstance picks the base URL and records it in
 * ApiUrlsHolder. It then builds an OkHttp client with one logging interceptor and 12-second
 * timeouts, and a Retrofit BrareRexService whose Gson converter serializes nulls. Finally it wraps
 * that service with httpDataStorage in BrareRexApiImpl.
 */
package app.remote.api

import app.storage.HttpDataStorage
import app.http.LoggingInterceptor
import app.network.RetrofitFactory
import app.config.SettingsRepository
import app.settings2.CustomApiUrlsStorage
import app.brarerex.BrareRexApiImpl
import app.brarerex.api.BrareRexApi
import app.brarerex.service.BrareRexService
import com.work.app.model.changeBrareRexApiUrl
import com.work.app.other.ApiUrlsHolder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Provider for [BrareRexApi].
 */
class BrareRexApiProvider(config : CustomApiUrlsStorage, val httpDataStorage: HttpDataStorage,
                           val settingsStore : SettingsRepository
) : AbstractApiProvider<BrareRexApi>(config) {
    /**
     * Also serves as name, so it is the key passed to config.find when looking for a custom URL.
     */
    private val apiId = "teams_logo_api_id"
    override val name = apiId

    override suspend fun createInstance(): BrareRexApi {
        // A custom URL takes precedence over the one from the settings
        val brareRexApiUrl = config.find(name)?.checkedValue
            ?: settingsStore.settingsFlow.value.brareRexSettings.apiUrl
        // Runs on every createInstance call and overwrites the shared BrareRex URL in
        // ApiUrlsHolder with the URL this instance is built against, before any client exists.
        ApiUrlsHolder.setUrls(ApiUrlsHolder.urls.value.changeBrareRexApiUrl(brareRexApiUrl))

        val interceptors = mutableListOf<Interceptor>(        LoggingInterceptor(false, httpDataStorage)
        )

        // Create OkHttpClient
        val okHttpClient = ((OkHttpClient.Builder()
            .readTimeout(12, TimeUnit.SECONDS)
            .writeTimeout(12, TimeUnit.SECONDS)
            .connectTimeout(12, TimeUnit.SECONDS))
            .also {
                // Interceptors are added in list order, so any added to the list later run after
                // the logging one.
                for (i in interceptors) {
                    it.addInterceptor(i)
                }
            }).build()

        // Create Retrofit Service
        val service = RetrofitFactory.builder(brareRexApiUrl)
            .addConverterFactory(GsonConverterFactory.create(com.google.gson.GsonBuilder().serializeNulls().create()))
            .client(okHttpClient)
            .build()
            .create(BrareRexService::class.java)

        // Create repository implementation
        return BrareRexApiImpl(httpDataStorage, service)
    }
}
