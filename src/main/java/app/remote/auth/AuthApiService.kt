/*
 * Retrofit interface with one suspending GET. The full target URL is passed on each call through
 * @Url, five header values are sent, and the response body is decoded into AppInfo.
 */
package app.remote.auth

import app.remote.model.AppInfo
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface AuthApiService {

    @GET
    suspend fun fetchAppInfo(
        @Url url: String,
        @Header("LOGIN") login: String,
        @Header("OSTYPE") osType: String,
        @Header("VERSION") version: String,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String,
        @Header("APPCC") appcc: String
    ): AppInfo
}
