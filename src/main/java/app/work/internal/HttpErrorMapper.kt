package app.work.internal

import com.work.networkext.exceptions.BaseNetworkException
import retrofit2.HttpException

/**
 * Turns a Retrofit HTTP failure into a BaseNetworkException with the HTTP status code, its message
 * and the error body as payload.
 */
object HttpErrorMapper {
    fun toNetworkException(exception: HttpException): BaseNetworkException {
        val body = exception.response()?.errorBody()?.string()
        return BaseNetworkException(
            code = exception.code(),
            payload = body,
            message = exception.message(),
        )
    }
}
