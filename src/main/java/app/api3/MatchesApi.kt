/*
 * Declares the Retrofit POST endpoints for match data: match lists, slices, stakes, match results,
 * search, daily results and custom selections. Each of the eight calls suspends, takes a typed
 * request body plus an optional request-id header, and decodes its payload inside an ApiResponse
 * wrapper. Retrofit leaves a header out when its value is null.
 */
package app.api3

import app.request.DateRequest
import app.request.EventDetailRequest
import app.request.EventFilterRequest
import app.request.LiveSportRequest
import app.request.LiveTimeShiftRequest
import app.request.MatchIdsRequest
import app.request.MatchResultRequest
import app.request.SearchRequest
import app.response.ApiResponse
import app.response.CategoryPayload
import app.response.MatchDto
import app.response.MatchResultDto
import app.response.MatchesDto
import app.response.ResultsDto
import app.response.SearchDto
import app.response.SliceItemDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MatchesApi {
    @POST("/api/matches/")
    suspend fun fetchMatches(
        @Body request: EventFilterRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?
    ): ApiResponse<MatchesDto>

    /**
     * Shares the /api/slice/ path with fetchSliceWithMetrics, and both decode the same item type;
     * the two differ only in the body type and the extra metrics header.
     */
    @POST("/api/slice/")
    suspend fun fetchSlice(
        @Body request: LiveTimeShiftRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?
    ): ApiResponse<List<SliceItemDto>>

    @POST("/api/stakes/")
    suspend fun fetchStakes(
        @Body request: EventDetailRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?
    ): ApiResponse<CategoryPayload>

    @POST("/api/matchresult/")
    suspend fun fetchMatchResults(
        @Body request: MatchResultRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?
    ): ApiResponse<List<MatchResultDto>>

    @POST("/api/search/")
    suspend fun searchMatches(
        @Body request: SearchRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?
    ): ApiResponse<SearchDto>

    @POST("/api/results/")
    suspend fun fetchResults(
        @Body request: DateRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?
    ): ApiResponse<List<ResultsDto>>

    /**
     * Same endpoint as fetchSlice, but with a LiveSportRequest body and a Google-Metrics header
     * that Retrofit omits when it is null.
     */
    @POST("/api/slice/")
    suspend fun fetchSliceWithMetrics(
        @Body request: LiveSportRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?,
        @Header("Google-Metrics") googleMetricsHeader: String?
    ): ApiResponse<List<SliceItemDto>>

    /**
     * Unlike the slice calls, this decodes full MatchDto items rather than SliceItemDto.
     */
    @POST("/api/custom_slice/")
    suspend fun fetchCustomSlice(
        @Body request: MatchIdsRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?
    ): ApiResponse<List<MatchDto>>
}
