/*
 * Chooses the URL source for API calls in a fixed order. A stored custom URL under "main_api_id"
 * wins first. An enabled proxy that has a URL comes next. Otherwise the proxy mode from the
 * settings config decides. Only rotator mode with a non-blank rotator URL produces a
 * ProxyModeRotator, and every other path returns a FixedApiUrlSource.
 */
package api

import android.app.Application
import repository.Repository
import com.work.app.model.ProxyMode
import common.FixedApiUrlSource
import app.rotator.api.RotatorApi
import app.settings2.CustomApiUrlsStorage
import app.settings2.ProxySettings
import app.proxy.ProxyModeRotator
import app.config.SettingsRepository

class ApiUrlResolver(
    private val application: Application,
    private val proxyRepository: ProxySettings,
    private val rotatorStore: Repository<RotatorApi>,
    private val customUrlStore: CustomApiUrlsStorage,
    private val apiSettingsRepository: SettingsRepository
) {
    fun resolveApiUrl(): ApiUrlSource {
        val customUrl = customUrlStore.find("main_api_id")?.checkedValue
        if (customUrl != null) {
            return FixedApiUrlSource(customUrl, 1)
        }

        val proxy = proxyRepository.proxy()
        if (proxy.isEnabled && proxy.url != null) {
            return FixedApiUrlSource(proxy.url.value, 1)
        }

        val apiSettingsModel = apiSettingsRepository.getConfig()
        val proxyMode = apiSettingsModel.proxyMode
        val defaultApiUrl = apiSettingsModel.defaultApiUrl
        // A blank rotator URL counts as missing, so rotator mode with "  " falls back to the
        // default URL below.
        val rotatorFullUrl = apiSettingsModel.rotatorFullUrl?.takeIf {
            it.isNotBlank()
        }

        return when (proxyMode) {
            ProxyMode.DEFAULT -> {
                FixedApiUrlSource(defaultApiUrl, 1)
            }

            ProxyMode.ROTATOR -> {
                if (rotatorFullUrl == null) {
                    FixedApiUrlSource(defaultApiUrl, 1)
                } else {
                    ProxyModeRotator(application, defaultApiUrl, rotatorFullUrl, rotatorStore)
                }
            }
        }
    }
}
