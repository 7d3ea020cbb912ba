package app.proxy

import android.app.Application
import api.ApiUrlSource
import app.rotator.api.RotatorApi
import repository.Repository
import java.util.Locale

/**
 * The main-API URL the rotator names; the default URL when the rotator fails or names none.
 */
class ProxyModeRotator(
    private val application: Application,
    private val defaultApiUrl: String,
    private val rotatorFullUrl: String,
    private val rotatorStore: Repository<RotatorApi>
) : ApiUrlSource {

    override suspend fun fetchUrl(): String = runCatching {
        val version = application.packageManager.getPackageInfo(application.packageName, 0).versionName.orEmpty()
        rotatorStore.load().fetchApiUrl(rotatorFullUrl, version, Locale.getDefault().country)
    }.getOrNull() ?: defaultApiUrl
}
