/*
 * Main API built on the shared base settings, exposing its client and a slash-trimmed base path.
 * As a value resolver, it turns endpoints into unauthenticated page fetches under that base path.
 */
package app.api

import app.api2.MainApi
import app.callback.ValueResolver
import app.config4.ConfigProvider.Config
import repository.SettingsRepositoryWrapper
import app.storage.HttpDataStorage

internal class MainApiImpl(
    config: Config,
    callback: SettingsRepositoryWrapper,
    provider: SettingsRepositoryWrapper,
    httpDataStorage: HttpDataStorage,
    val client: MainApi,
) : BaseApiImpl(
    config = config,
    callback = callback,
    provider = provider,
    httpDataStorage = httpDataStorage,
), ValueResolver {
    /**
     * Removing the trailing slash means joining a slash-led endpoint gives one slash: "h/" plus
     * "/top" becomes "h/top".
     */
    val basePath = config.url.removeSuffix("/")

    override suspend fun resolve(endpoint: String): Any? {
        // Endpoints get a leading slash when they lack one: "top" becomes "/top", while "/top" is
        // unchanged.
        val normalized = if (endpoint.startsWith("/")) endpoint else "/$endpoint"
        return makeRequestNotAuth({ }, { unit, locale -> GetTopMatchesSuspend(this, normalized)(unit, locale) })
    }
}
