package app.http

import app.storage.HttpDataStorage
import java.util.UUID

/**
 * Base of the small HTTP clients: each call gets a request id (sent as X-INTERNAL-REQUEST-ID, which
 * LoggingInterceptor files its traffic under), and a failure is stored under that id before it is
 * rethrown unchanged.
 */
abstract class BaseHttpApi(private val httpDataStorage: HttpDataStorage) {

    suspend fun <T> execute(call: suspend (String) -> T): T {
        val requestId = UUID.randomUUID().toString()
        return try {
            call(requestId)
        } catch (error: Throwable) {
            httpDataStorage.recordThrowable(id = requestId, throwable = error)
            throw error
        }
    }
}
