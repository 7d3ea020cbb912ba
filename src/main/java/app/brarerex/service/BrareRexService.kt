/*
 * Retrofit POSTs each Gson body to a path relative to the base URL and sends the request id as the
 * X-INTERNAL-REQUEST-ID header, which Retrofit leaves out when the id is null.
 */
package app.brarerex.service

import app.brarerex.request.TeamsByEventIdRequest
import app.brarerex.request.TeamsByEventNameRequest
import app.brarerex.response.TeamsLogoResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface BrareRexService {
    @POST("by_event_id")
    suspend fun fetchByEventId(
        @Body request: TeamsByEventIdRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?
    ): TeamsLogoResponse

    @POST("by_event_name")
    suspend fun fetchByEventName(
        @Body request: TeamsByEventNameRequest,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String?
    ): TeamsLogoResponse
}
