package errorhandling

import app.storage.HttpDataStorage

/**
 * Base of the main-API wrappers: failed requests are recorded in the HTTP traffic storage under
 * their request id.
 */
abstract class ErrorHandlingApi(httpDataStorage: HttpDataStorage?) {

    protected val errorHandler: ErrorHandler = ErrorHandler(httpDataStorage)

    class ErrorHandler(private val httpDataStorage: HttpDataStorage?) {
        suspend fun handleError(requestId: String, throwable: Throwable) {
            httpDataStorage?.recordThrowable(requestId, throwable)
        }
    }
}
