/*
 * Holds the shared config and tracker for the API implementations and runs single requests through
 * makeRequestNotAuth. A call goes from params to request to checkResponse, and a body with a
 * non-zero error code counts as a failure. Any exception on that path, including one that
 * checkResponse throws, goes to the same catch. There it is reported to errorHandler under a
 * per-call request id and then rethrown to the caller.
 */
package api.impl

import app.network2.BaseApiV1Config
import app.work.internal.HttpErrorMapper
import com.work.networkext.exceptions.BaseNetworkException
import app.response.ApiResponse
import dto.ImageMtResponse
import errorhandling.ErrorHandlingApi
import app.storage.HttpDataStorage
import parsing.Parser
import retrofit2.HttpException
import tracking.Tracker
import java.util.UUID

abstract class BaseApiImpl(
    val config: BaseApiV1Config,
    parser: Parser,
    httpDataStorage: HttpDataStorage?,
    @JvmField val tracker: Tracker,
) : ErrorHandlingApi(httpDataStorage) {

    @JvmField val locale = config.platform
    @JvmField val timeout = config.timeShift

    // Turns a non-zero error, code or status code in the body into a BaseNetworkException
    private fun checkResponse(response: Any?) {
        // The checks run in a fixed order, so the first non-zero value among error code, code and
        // statusCode decides the exception. A statusCode that is not an integer, such as "OK", is
        // ignored. Types other than these two pass unchecked.
        if (response is ApiResponse<*>) {
            val code = response.error()?.code()
            if (code != null && code != 0) {
                throw BaseNetworkException(code, payload = response.payload(), message = response.error()?.message().orEmpty())
            }
            val statusCode = response.code()
            if (statusCode != null && statusCode != 0) {
                throw BaseNetworkException(statusCode, payload = response.payload(), message = response.message().orEmpty())
            }
            val statCode = response.statusCode()?.toIntOrNull()
            if (statCode != null && statCode != 0) {
                // For statusCode "404" with no statusMessage, the exception carries 404 and the
                // message "404".
                throw BaseNetworkException(statCode, payload = response.payload(), message = response.statusMessage() ?: response.statusCode() ?: "")
            }
        } else if (response is ImageMtResponse) {
            val code = response.error()?.code()
            if (code != null && code != 0) {
                // Unlike the ApiResponse branch, no payload is attached here.
                throw BaseNetworkException(code, message = response.error()?.message().orEmpty())
            }
            val statusCode = response.code()
            if (statusCode != null && statusCode != 0) {
                throw BaseNetworkException(statusCode, message = response.message().orEmpty())
            }
            val statCode = response.statusCode()?.toIntOrNull()
            if (statCode != null && statCode != 0) {
                throw BaseNetworkException(statCode, message = response.statusMessage() ?: response.statusCode() ?: "")
            }
        }
    }

    suspend fun <Response, Request> makeRequestNotAuth(
        params: (olderHistoryReq: String?) -> Request,
        request: suspend (Request, reqId: String) -> Response,
    ): Response {
        // A fresh id for each call links the errorHandler report to this request.
        val reqId = UUID.randomUUID().toString()
        try {
            // params always receives null, so no older-history value is ever passed.
            val resp = request.invoke(params.invoke(null), reqId)
            checkResponse(resp)
            return resp
        } catch (tr: Throwable) {
            // BaseNetworkException passes through as is and HttpException is mapped; the elvis
            // makes any other throwable be reported and rethrown unchanged.
            val e = when (tr) {
                is BaseNetworkException -> tr
                is HttpException -> HttpErrorMapper.toNetworkException(tr)
                else -> null
            } ?: tr
            errorHandler.handleError(reqId, e)
            throw e
        }
    }
}
