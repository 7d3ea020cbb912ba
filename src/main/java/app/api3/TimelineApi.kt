/*
 * Two suspend POST calls to versioned timeline widget paths. Unlike the other API interfaces, they
 * decode the bare DTO with no ApiResponse wrapper, so callers read fields straight from
 * TimelineEventsDto or TimelineIdsDto.
 */
package app.api3

import app.request.BetRadarRequest
import app.request.LivePlatformRequest
import app.response.TimelineEventsDto
import app.response.TimelineIdsDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TimelineApi {
    @POST("/api/v1/widgets/stat/timeline/events")
    suspend fun fetchTimelineEvents(
        @Body request: BetRadarRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?
    ): TimelineEventsDto

    @POST("/api/v1/widgets/stat/timeline/ids")
    suspend fun fetchTimelineIds(
        @Body request: LivePlatformRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?
    ): TimelineIdsDto
}
