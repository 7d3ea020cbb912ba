/*
 * Retrofit interface for the mobile main screen, with suspend calls that return a sections hash
 * response, the full content feed, or a page of matches loaded from a caller-given URL. Every call
 * sends an X-INTERNAL-REQUEST-ID header and carries the same RetryOnError settings.
 */
package app.api2

import app.model.feed.ContentFeed
import app.model.feed.MatchesResponse
import app.model.feed.SectionsResponse
import com.work.networkext.retry.RetryOnError
import com.work.networkext.retry.handlers.AllErrorsRetryHandler
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface MainApi {

    /**
     * Takes the same query set as fetchMain, but the result is parsed as SectionsResponse instead
     * of ContentFeed.
     */
    @GET("/api/mobile/main/hash")
    @RetryOnError(handlerClass = AllErrorsRetryHandler::class, intervalMs = 3_000L, maxRetries = 2)
    suspend fun fetchHash(
        @Query("login")      login:      String?,
        @Query("lang_id")    langId:     Int,
        @Query("bundle_id")  bundleId:   String,
        @Query("blh")        withBlurHash: Boolean,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String
    ): SectionsResponse

    @GET("/api/mobile/main")
    @RetryOnError(handlerClass = AllErrorsRetryHandler::class, intervalMs = 3_000L, maxRetries = 2)
    suspend fun fetchMain(
        @Query("login")      login:      String?,
        @Query("lang_id")    langId:     Int,
        @Query("bundle_id")  bundleId:   String,
        @Query("blh")        withBlurHash: Boolean,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String
    ): ContentFeed

    @GET
    @RetryOnError(handlerClass = AllErrorsRetryHandler::class, intervalMs = 3_000L, maxRetries = 2)
    suspend fun fetchPage(
        @Url url: String,
        @Query("login") login: String?,
        @Header("X-INTERNAL-REQUEST-ID") requestId: String
    ): MatchesResponse
}
