/*
 * Single suspend Retrofit POST that sends a FightRequest body with an optional request-id header
 * and decodes one ImageMtDto inside ApiResponse.
 */
package app.api3

import app.request.FightRequest
import app.response.ApiResponse
import app.response.ImageMtDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ImageMtApi {
    @POST("/api/mt/img_mt/")
    suspend fun fetchImageMt(
        @Body request: FightRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?
    ): ApiResponse<ImageMtDto>
}
