/*
 * Builds and caches the main API's ApiComponents with the same mutex-guarded lazy pattern as
 * AbstractApiProvider, but it stores a ProviderBundle. provideBundle resolves the URL, derives a
 * time shift from the device time zone and assembles a BaseApiV1Config. It then builds
 * ApiComponents and, only on success, publishes the URL and config to the global holders before
 * caching. refresh() drops the cache and rebuilds in the background, ignoring failures, while
 * clear() does nothing while a build holds the lock.
 */
package app.remote.api

import api.ApiUrlResolver
import app.config.SettingsRepository
import app.config.ApiConfig
import app.http.HeaderInterceptor
import app.http.LoggingInterceptor
import app.http.SignatureInterceptor
import app.storage.HttpDataStorage
import app.network.storage.RequestStorage
import app.network2.ApiComponents
import app.network2.ApiComponentsFactory
import app.network2.BaseApiV1Config
import app.settings2.CommonStorage
import com.work.app.model.CHAMP_COMMENT_2_ALLOWED
import com.work.app.model.changeMainApiUrl
import com.work.app.other.ApiUrlsHolder
import com.work.app.other.BaseApiConfigHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import repository.SportRepository
import tracking.Tracker
import java.util.ArrayList
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

class BaseApiProviderImpl(
    private val tokenProvider: CommonStorage,
    private val httpDataStorage: HttpDataStorage,
    private val urlProvider: ApiUrlResolver,
    private val settingsProvider: SettingsRepository,
    private val bundleFactory: Tracker
) : SportRepository, CoroutineScope {

    private var cachedBundle: ProviderBundle? = null
    override val coroutineContext: CoroutineContext = Dispatchers.IO
    private val mutex = Mutex()

    override val name: String = "main_api_id"

    override fun refresh() {
        cachedBundle = null
        launch { runCatching { load() } }
    }

    /**
     * While locked, the cache is left alone because the running build will store its result
     * anyway.
     */
    override fun clear() {
        if (mutex.isLocked) return
        cachedBundle = null
    }

    override suspend fun load(): ApiComponents {
        return provideBundle().bundle
    }

    /**
     * The check and the build share one lock, so concurrent callers wait for a single build
     * instead of starting several.
     */
    private suspend fun provideBundle(): ProviderBundle = mutex.withLock {
        cachedBundle?.let { return@withLock it }
        val apiUrlResolved = urlProvider.resolveApiUrl()
        val apiUrl = apiUrlResolved.fetchUrl()
        val timeZone = GregorianCalendar().timeZone
        // Uses the raw offset, which excludes daylight saving. For example, 3,600,000 ms becomes
        // 60 minutes, and 60 - 360 gives -300.
        val minOffsetUTC = TimeUnit.MINUTES.convert(timeZone.rawOffset.toLong(), TimeUnit.MILLISECONDS) - 360

        val eSettings = settingsProvider

        val apiConfig = ApiConfig(
            apiUrl,
            eSettings.getAppConfig().secret,
            eSettings.getConfig().headers,
            eSettings.getAppConfig().platform
        )
        val interceptors = ArrayList<Interceptor>()
        interceptors.add(SignatureInterceptor(apiConfig.secret))
        // Settings headers are on the right of +, so they replace the default Content-Type or
        // Accept-Encoding when the keys match.
        interceptors.add(
            HeaderInterceptor(
                mapOf("Content-Type" to "application/json", "Accept-Encoding" to "identity") +
                    apiConfig.headers
            )
        )
        interceptors.add(LoggingInterceptor(false, httpDataStorage))
        val okhttpClientBuilder =
            OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
        interceptors.forEach(okhttpClientBuilder::addInterceptor)
        val requestStorage = RequestStorage(httpDataStorage)
        // googleMetricsHeader is the install id with the RSA public key string appended directly,
        // with no separator.
        val baseApiConfig = BaseApiV1Config(
            url = apiUrl,
            secret = apiConfig.secret,
            headers = apiConfig.headers,
            platform = apiConfig.platform,
            timeShift = minOffsetUTC.toInt(),
            xDeviceHeader = tokenProvider.getInstallId(),
            googleMetricsHeader = tokenProvider.getInstallId() + eSettings.getSecuritySettings()
                    .apiRsaPublicKey,
            isChampComment2Allowed = CHAMP_COMMENT_2_ALLOWED
        )
        // The Tracker passed in as bundleFactory is handed to the components factory here.
        val api = ApiComponentsFactory(
            baseApiConfig,
            requestStorage,
            httpDataStorage,
            bundleFactory
        )
            .build()
        val bundle = ProviderBundle(api, requestStorage)
        // The holders and cache are updated only after the build succeeds, so a failed build
        // leaves all three unchanged and the next load() retries.
        ApiUrlsHolder.setUrls(ApiUrlsHolder.urls.value.changeMainApiUrl(apiUrl))
        BaseApiConfigHolder.config.value = baseApiConfig
        cachedBundle = bundle
        bundle
    }

    class ProviderBundle(val bundle: ApiComponents, requestStorage: RequestStorage)

}
