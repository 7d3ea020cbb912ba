/*
 * One suspend POST call for top matches. The response nests three levels of string-keyed maps
 * above each TopMatchDto, all inside the usual ApiResponse.
 */
package app.api3

import app.request.ShiftRequest
import app.response.ApiResponse
import app.response.TopMatchDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TopMatchesApi {
    @POST("/api/topmatches/")
    suspend fun fetchTopMatches(
        @Body request: ShiftRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?
    ): ApiResponse<Map<String, Map<String, Map<String, TopMatchDto>>>>
}
