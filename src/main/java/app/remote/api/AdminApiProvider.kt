/*
 * Builds the admin ConfigProvider that AbstractApiProvider creates under its mutex in load() and
 * caches until refresh() or clear(). It picks the admin URL, either the custom override stored
 * under this provider's name or the value from settings, and publishes it to ApiUrlsHolder. It
 * then assembles a Config from device data and security settings. RetrofitFactory then yields two
 * Retrofit instances: an API client with a retry call adapter and fixed timeouts, and a config
 * client whose timeouts come from settings. Both instances, plus the factory's fields, go into
 * ConfigProviderImpl.
 */
package app.remote.api

import app.config.SettingsRepository
import android.os.Build
import app.config4.ConfigProvider
import app.config4.ConfigProvider.Application
import app.config4.ConfigProvider.Config
import app.config4.ConfigProvider.Device
import app.config4.ConfigProvider.Os
import app.config4.impl.ConfigProviderImpl
import app.storage.HttpDataStorage
import app.network.RetrofitFactory
import repository.SettingsRepositoryWrapper
import app.settings2.CommonStorage
import app.settings2.CustomApiUrlsStorage
import com.work.app.model.DeviceUUIDHolder
import com.work.app.model.IS_QA
import com.work.app.model.changeAdminApiUrl
import com.work.app.other.ApiUrlsHolder
import com.work.networkext.retry.CoroutineDelayRunner
import com.work.networkext.retry.RetrofitRetryCallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class AdminApiProvider(
    config: CustomApiUrlsStorage,
    private val primaryFactory: SettingsRepositoryWrapper,
    private val secondaryFactory: SettingsRepositoryWrapper,
    private val tokenProvider: CommonStorage,
    private val httpDataStorage: HttpDataStorage,
    private val deviceUUIDHolder: DeviceUUIDHolder,
    private val interceptors: ArrayList<Interceptor>,
    private val settingsProvider: SettingsRepository
) : AbstractApiProvider<ConfigProvider>(config) {

    private val apiId = "admin_api_id"

    override val name: String = apiId

    override suspend fun createInstance(): ConfigProvider {
        // The lookup key is "admin_api_id". The settings URL is used when no override is stored or
        // its checkedValue is null.
        val customAdminApiUrl = config.find(name)
        val adminApiUrl = customAdminApiUrl?.checkedValue ?: settingsProvider.getConfig().adminApiUrl

        // The URL is published before anything else is built, so ApiUrlsHolder shows it even if a
        // later step throws.
        ApiUrlsHolder.setUrls(ApiUrlsHolder.urls.value.changeAdminApiUrl(adminApiUrl))

        val settings = settingsProvider.getSecuritySettings()
        // This local shadows the inherited CustomApiUrlsStorage property, so from here on `config`
        // means the new Config. A blank or null Build.VERSION.RELEASE is reported as "unknown".
        val config = Config(
            Os(
                version = Build.VERSION.RELEASE?.takeIf { it.isNotBlank() } ?: "unknown"
            ),
            url = adminApiUrl,
            device = Device(
                name = "${Build.BRAND} ${Build.MODEL}".trim(),
                uuid = deviceUUIDHolder.deviceUUID,
                installId = tokenProvider.getInstallId()
            ),
            secret = settings.adminApiSecret,
            platform = settingsProvider.getAppConfig().platform,
            application = Application(IS_QA),
            configSecret = settings.configApiSecret,
            configAES256Key = settings.configAES256Key,
            configTimeoutMs = settingsProvider.getConfig().configApiTimeoutMs
        )

        // Later steps read config, the two factories and the storage back through ff rather than
        // through the constructor properties.
        val ff = RetrofitFactory(
            config,
            primaryFactory,
            secondaryFactory,
            httpDataStorage
        )
        // The same interceptor instances are appended to both lists, so both clients run them.
        if (!interceptors.isNullOrEmpty()) {
            ff.apiInterceptors.addAll(interceptors)
            ff.configInterceptors.addAll(interceptors)
        }

        // Only the client built from this builder gets the retry call adapter.
        val ffRetrofitBuilder = ff.createRetrofitBuilder(false)
        val callAdapterFactory = RetrofitRetryCallAdapterFactory(CoroutineDelayRunner())

        // Read, write and connect are each capped at 12 seconds. Interceptors are added in list
        // order.
        val in1retrofit = ffRetrofitBuilder
            .addCallAdapterFactory(callAdapterFactory)
            .client(
                OkHttpClient.Builder()
                    .readTimeout(12, TimeUnit.SECONDS)
                    .writeTimeout(12, TimeUnit.SECONDS)
                    .connectTimeout(12, TimeUnit.SECONDS)
                    .also { builder -> ff.apiInterceptors.forEach(builder::addInterceptor) }
                    .build()
            )
            .build()

        // This client's timeouts are ff.config.configTimeoutMs in milliseconds, taken from
        // configApiTimeoutMs in settings.
        val ff2RetrofitBuilder = ff.createRetrofitBuilder(true)

        val in2retrofit = ff2RetrofitBuilder
            .client(
                OkHttpClient.Builder()
                    .readTimeout(ff.config.configTimeoutMs, TimeUnit.MILLISECONDS)
                    .writeTimeout(ff.config.configTimeoutMs, TimeUnit.MILLISECONDS)
                    .connectTimeout(ff.config.configTimeoutMs, TimeUnit.MILLISECONDS)
                    .also { builder -> ff.configInterceptors.forEach(builder::addInterceptor) }
                    .build()
            )
            .build()

        return ConfigProviderImpl(
            ff.config,
            in1retrofit,
            ff.primaryFactory,
            ff.secondaryFactory,
            in2retrofit,
            ff.httpDataStorage
        )
    }

}
