/*
 * Retrofit interface for two POST endpoints relative to the service's base URL, each sending an
 * optional request-id header.
 */
package app.jschecker.service

import app.jschecker.request.JsCheckRequest
import app.jschecker.request.JsReportRequest
import app.jschecker.response.JsCheckResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface JsCheckerService {
    /**
     * "." resolves to the base URL's own directory.
     */
    @POST(".")
    suspend fun check(
        @Body request: JsCheckRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?
    ): JsCheckResponse

    /**
     * This returns the raw body, and the caller must close it.
     */
    @POST("report")
    suspend fun report(
        @Body request: JsReportRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?
    ): ResponseBody
}
