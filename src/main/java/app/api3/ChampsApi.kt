/*
 * Retrofit interface with one suspend POST that sends a CountEventsRequest body and an optional
 * request-id header, and decodes a list of ChampDto.
 */
package app.api3

import app.request.CountEventsRequest
import app.response.ApiResponse
import app.response.ChampDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ChampsApi {
    @POST("/api/champs/")
    suspend fun fetchChamps(
        @Body request: CountEventsRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?
    ): ApiResponse<List<ChampDto>>
}
