package app.network.config

import io.ktor.client.request.HttpRequest

import app.dto.ErrorResponse

import com.work.telmevoCore.remoteDataSource.telmevo.model.TelmevoApiException

import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException

/**
 * Converts only HTTP response failures into TelmevoApiException; any other error returns without
 * throwing.
 */
object ApiErrorMapper {
    // Turns a failed HTTP response into a TelmevoApiException built from the error body.
    suspend operator fun invoke(error: Throwable, request: HttpRequest) {
        val exception = error as? ResponseException ?: return
        val json = exception.response
        // If the body cannot be read as ErrorResponse, that failure propagates instead of
        // TelmevoApiException.
        val body = json.body<ErrorResponse>()
        throw TelmevoApiException(
            body.error,
            body.errorParams,
            body.systemMessage,
            body.status
        )
    }
}
