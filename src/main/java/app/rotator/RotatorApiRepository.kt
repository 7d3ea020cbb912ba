/*
 * Asks the rotator service which main-API URL to use. Each request carries the configured login,
 * the platform "android", the app version, the country code and the request id that BaseHttpApi's
 * execute hands the block.
 */
package app.rotator

import app.http.BaseHttpApi
import app.remote.auth.AuthApiService
import app.rotator.api.RotatorApi
import app.storage.HttpDataStorage

/**
 * options supplies the login sent with every request, and httpDataStorage is passed on only to
 * BaseHttpApi.
 */
class RotatorApiRepository(
    httpDataStorage: HttpDataStorage,
    private val options: RotatorApi.Options,
    private val service: AuthApiService
) : BaseHttpApi(httpDataStorage), RotatorApi {

    /**
     * A blank URL in the answer counts as none.
     */
    override suspend fun fetchApiUrl(rotatorUrl: String, version: String, countryCode: String): String? =
        execute { requestId ->
            service.fetchAppInfo(rotatorUrl, options.login.toString(), "android", version, requestId, countryCode)
                .url?.takeUnless { it.isBlank() }
        }
}
