package result

import app.response.ApiResponse
import com.work.networkext.exceptions.BaseNetworkException
import com.work.networkext.exceptions.NoResponseFieldException

/**
 * Takes the data out of a main-API answer. An answer is failed when its error code, its code or its
 * text status code is non-zero, in that order, like BaseApiImpl checks it.
 */
object ResultUnwrapper {

    fun failure(response: ApiResponse<*>): BaseNetworkException? {
        val errorCode = response.error()?.code()
        if (errorCode != null && errorCode != 0) {
            return BaseNetworkException(errorCode, payload = response.payload(), message = response.error()?.message().orEmpty())
        }
        val code = response.code()
        if (code != null && code != 0) {
            return BaseNetworkException(code, payload = response.payload(), message = response.message().orEmpty())
        }
        val statusCode = response.statusCode()?.toIntOrNull()
        if (statusCode != null && statusCode != 0) {
            return BaseNetworkException(statusCode, payload = response.payload(), message = response.statusMessage() ?: response.statusCode() ?: "")
        }
        return null
    }

    /**
     * The data, or default when the answer failed or has no data.
     */
    fun <T> unwrap(response: ApiResponse<T>, default: T): T {
        if (failure(response) != null) return default
        return response.payload() ?: default
    }

    /**
     * The data; a failed answer throws its BaseNetworkException, missing data NoResponseFieldException.
     */
    fun <T> unwrapOrThrow(response: ApiResponse<T>): T {
        failure(response)?.let { throw it }
        return response.payload() ?: throw NoResponseFieldException("data")
    }
}
