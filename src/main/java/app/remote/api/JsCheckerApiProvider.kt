/*
 * Creates the JsCheckerApi that AbstractApiProvider caches. The URL comes from the custom override
 * under this provider's name or from the JS checker settings, and it is published to
 * ApiUrlsHolder. When that URL is null or blank, the placeholder EmptyJsCheckerApi is returned.
 * Otherwise a Retrofit service is built with lenient Gson and 15-second timeouts and wrapped in
 * JsCheckerApiImpl.
 */
package app.remote.api

import app.config.SettingsRepository
import app.http.HeaderInterceptor
import app.http.LoggingInterceptor
import app.jschecker.impl.EmptyJsCheckerApi
import app.jschecker.impl.JsCheckerApiImpl
import app.jschecker.service.JsCheckerService
import app.storage.HttpDataStorage
import app.network.RetrofitFactory
import app.settings2.CustomApiUrlsStorage
import com.google.gson.GsonBuilder
import com.work.app.model.changeJsCheckerApiUrl
import com.work.app.other.ApiUrlsHolder
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

class JsCheckerApiProvider(
    config: CustomApiUrlsStorage,
    private val httpDataStorage: HttpDataStorage,
    private val settingsProvider: SettingsRepository
) : AbstractApiProvider<JsCheckerApi>(config) {
    private val apiId = "js_checker_api_id"

    override val name: String = apiId

    override suspend fun createInstance(): JsCheckerApi {
        val customUrl = config.find(name)
        val tmp = (customUrl?.checkedValue ?: settingsProvider.getJsCheckerConfig().url)
        // The URL is published before the blank check, so even a null or blank value reaches
        // ApiUrlsHolder.
        ApiUrlsHolder.setUrls(ApiUrlsHolder.urls.value.changeJsCheckerApiUrl(tmp))

        // Shadows the storage property. The result is null when the URL is null, empty or
        // whitespace only.
        val config = tmp.takeUnless { it.isNullOrBlank() }?.let { u -> JsCheckerApi.Config(url = u) }

        val interceptors = ArrayList<Interceptor>()
        if (config != null) {
            interceptors.add(
                HeaderInterceptor(mapOf(HeaderInterceptor.CONTENT_TYPE, HeaderInterceptor.ACCEPT_ENCODING))
            )
            interceptors.add(LoggingInterceptor(false, httpDataStorage))
        }

        // Without a usable URL an empty implementation is returned
        val api: JsCheckerApi = if (config == null) {
            // The empty API is cached like any other result, so a URL added later takes effect
            // only after refresh() or clear().
            EmptyJsCheckerApi
        } else {
            val retrofitBuilder = RetrofitFactory.builder(config.url)
            // Lenient parsing lets Gson accept malformed JSON, such as unquoted names, that strict
            // parsing would reject.
            val gson = GsonBuilder().setLenient().create()
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
            val clientBuilder = OkHttpClient.Builder()
            clientBuilder.readTimeout(15, TimeUnit.SECONDS)
            clientBuilder.writeTimeout(15, TimeUnit.SECONDS)
            clientBuilder.connectTimeout(15, TimeUnit.SECONDS)
            // Interceptors run in insertion order: headers first, then logging.
            interceptors.forEach(clientBuilder::addInterceptor)
            retrofitBuilder.client(clientBuilder.build())
            val service = retrofitBuilder.build().create(JsCheckerService::class.java)
            JsCheckerApiImpl(config, httpDataStorage, service)
        }
        return api
    }
}
