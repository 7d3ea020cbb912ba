package app.rotator.api

import app.remote.api.ApiInstance

/**
 * The rotator API: which main-API URL to use, asked at a full rotator URL.
 */
interface RotatorApi : ApiInstance {
    suspend fun fetchApiUrl(rotatorUrl: String, version: String, countryCode: String): String?

    /**
     * login is sent as the LOGIN header; 0 asks as no signed-in user.
     */
    data class Options(val login: Int)
}
