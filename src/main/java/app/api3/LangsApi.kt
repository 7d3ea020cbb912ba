/*
 * Single suspend Retrofit POST that sends a PlatformRequest and decodes a LangsDto inside an
 * ApiResponse, with an optional request-id header.
 */
package app.api3

import app.request.PlatformRequest
import app.response.ApiResponse
import app.response.LangsDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LangsApi {
    @POST("/api/langs/")
    suspend fun fetchLangs(
        @Body request: PlatformRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?
    ): ApiResponse<LangsDto>
}
