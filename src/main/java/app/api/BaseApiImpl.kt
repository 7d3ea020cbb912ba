/*
 * Runs an API call under a fresh request id and, when it fails, turns an HTTP error into a
 * BaseNetworkException built from the JSON error body. The block builds the request and the call
 * sends it along with the id. Any throwable is recorded in httpDataStorage under that id and then
 * rethrown. Code and message come from the first usable response or details field, falling back to
 * the HTTP status and message.
 */
package app.api

import app.config4.ConfigProvider
import com.google.gson.Gson
import com.work.networkext.exceptions.BaseNetworkException
import dto.ErrorResponse
import retrofit2.HttpException
import app.storage.HttpDataStorage
import java.util.UUID

internal abstract class BaseApiImpl(
    config: ConfigProvider.Config,
    callback: ConfigProvider.ConfigMarker,
    provider: ConfigProvider.Countable,
    private val httpDataStorage: HttpDataStorage,
) {
    protected val gson: Gson = Gson()

    val provider: ConfigProvider.Countable = provider
    val appId = "com.example.stat.app"

    // Blank strings count as missing
    private fun String?.nonEmpty(): String? = this?.takeIf { it.isNotBlank() }

    /**
     * block runs inside the try, so a failure while building the request is also recorded and
     * rethrown.
     */
    suspend fun <Response, Request> makeRequestNotAuth(
        block: () -> Request,
        call: suspend (Request, String) -> Response,
    ): Response {
        // The same id goes to the call and to the storage record, which ties a recorded error to
        // its request.
        val requestId = UUID.randomUUID().toString()

        return try {
            call(block(), requestId)
        } catch (error: Throwable) {
            val mappedError = if (error is HttpException) {
                val httpMessage = error.message()
                val payload = error.response()?.errorBody()?.bytes()

                val result: Pair<BaseNetworkException, String> = if (payload != null) {
                    val payloadText = String(payload, Charsets.UTF_8)

                    // If parsing the body or reading its fields throws, getOrElse builds an
                    // exception from only the HTTP status, message and raw body text.
                    runCatching {
                        val response = gson.fromJson(payloadText, ErrorResponse::class.java)

                        // Non-numeric values are skipped: for {"code":"E12","status":"404"} the
                        // result is 404, and with no numeric field it is the HTTP status.
                        val codeInt = response.code()?.toIntOrNull()
                            ?: response.status()?.toIntOrNull()
                            ?: response.errorCode()?.toIntOrNull()
                            ?: response.details()?.code()?.toIntOrNull()
                            ?: response.details()?.status()?.toIntOrNull()
                            ?: response.details()?.type()?.toIntOrNull()
                            ?: error.code()

                        val messageText = response.message().nonEmpty()
                            ?: response.description().nonEmpty()
                            ?: response.reason().nonEmpty()
                            ?: response.details()?.message().nonEmpty()
                            ?: response.details()?.description().nonEmpty()
                            ?: response.details()?.hint().nonEmpty()
                            ?: httpMessage

                        // Unlike codeInt, this keeps text codes, so the same {"code":"E12"} yields
                        // "E12" here while codeInt falls through to a later field or the status.
                        val codeText = response.code().nonEmpty()
                            ?: response.status().nonEmpty()
                            ?: response.errorCode().nonEmpty()
                            ?: response.details()?.code().nonEmpty()
                            ?: response.details()?.status().nonEmpty()
                            ?: response.details()?.type().nonEmpty()
                            ?: codeInt.toString()

                        val base = BaseNetworkException(
                            code = codeInt,
                            errorCode = codeText,
                            message = messageText,
                            payload = payloadText
                        )

                        val errorText = response.errorText().nonEmpty()
                            ?: response.details()?.text().nonEmpty()
                            ?: ""

                        base to errorText
                    }.getOrElse {
                        val base = BaseNetworkException(
                            code = error.code(),
                            message = httpMessage,
                            payload = payloadText
                        )
                        base to ""
                    }
                } else {
                    // With no error body, the exception carries only the HTTP status and message.
                    val base = BaseNetworkException(
                        code = error.code(),
                        message = httpMessage
                    )
                    base to ""
                }
                // Only the exception is passed on; the error text is not used
                result.first
            } else {
                // Errors that are not HTTP errors are passed through unchanged.
                error
            }
            // Recording happens before the throw, so every failure reaching this catch is stored.
            httpDataStorage.recordThrowable(
                id = requestId,
                throwable = mappedError
            )
            throw mappedError
        }
    }

}
