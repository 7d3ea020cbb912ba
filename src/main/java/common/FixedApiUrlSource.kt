package common

import api.ApiUrlSource

/**
 * A main-API URL known in advance (custom, proxy or default); kind says which source chose it.
 */
class FixedApiUrlSource(private val url: String, val kind: Int) : ApiUrlSource {
    override suspend fun fetchUrl(): String = url
}
