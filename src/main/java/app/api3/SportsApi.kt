/*
 * Retrofit calls for a sports list keyed by platform and language, and for sports filtered by a
 * time request. Each returns a list inside ApiResponse and omits the request-id header when it is
 * null.
 */
package app.api3

import app.request.PlatformLangRequest
import app.request.TimeRequest
import app.response.ApiResponse
import app.response.SportDto
import app.response.SportsListItemDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SportsApi {
    @POST("/api/sportslist/")
    suspend fun fetchSportsList(
        @Body request: PlatformLangRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?
    ): ApiResponse<List<SportsListItemDto>>

    @POST("/api/sports/")
    suspend fun fetchSports(
        @Body request: TimeRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?
    ): ApiResponse<List<SportDto>>
}
