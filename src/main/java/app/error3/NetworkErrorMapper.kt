/*
 * Maps network-related failures to ErrorMessage and passes every other throwable to
 * fallbackMapper. Branches are tried in order. With the showCleanNetworkError flag on, a
 * BaseNetworkException shows its ErrorChain description. Otherwise, failures that
 * NetworkErrorChecks treats as connection errors get the no-internet title with the no_data body.
 * Remaining BaseNetworkExceptions show their msg, and UserBlockedException gets a message built
 * from a null string.
 */
package app.error3

import app.coroutines.isCancellation
import android.app.Application
import com.work.app.R
import com.work.app.model.ErrorMessage
import com.work.app.model.exception.InternetConnectionException
import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.toTextWrapper
import com.work.networkext.exceptions.BaseNetworkException
import com.work.networkext.exceptions.UserBlockedException
import diagnostics.ErrorChain
import error.mapping.ErrorMapper
import app.settings2.FlagsStorage
import java.io.IOException
import java.net.ConnectException
import java.net.HttpRetryException
import java.net.MalformedURLException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URISyntaxException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import javax.net.ssl.SSLException
import retrofit2.HttpException

class NetworkErrorMapper(
    private val fallbackMapper: ErrorMapper,
    private val appConfig: FlagsStorage,
    application: Application
) : BaseErrorMapper(application) {

    override fun toErrorMessage(throwable: Throwable): ErrorMessage {
        val isNetwork = throwable is BaseNetworkException
        return when {
            // The flag is read on every call, and this branch precedes the connection check, so
            // with it on even a 5xx BaseNetworkException shows the detailed chain.
            isNetwork && appConfig.getFlags().showCleanNetworkError -> ErrorMessage(
                message = ErrorChain.describe(throwable).trim().toTextWrapper()
            )
            // Also matches throwables that are not BaseNetworkException, such as
            // SocketTimeoutException or a cancellation.
            NetworkErrorChecks.isConnectionError(throwable) -> ErrorMessage(
                title = R.string.no_internet_connection.toTextWrapper(),
                message = R.string.no_data.toTextWrapper()
            )
            // Only BaseNetworkExceptions that failed the connection test arrive here. For example,
            // code 404 with msg "Not found" gives an empty title and "Not found" as the body,
            // while an empty msg falls back to the no-internet and no_data pair.
            isNetwork -> {
                val message = (throwable as BaseNetworkException).msg
                val (title, body) = if (message.isEmpty()) {
                    R.string.no_internet_connection.toTextWrapper() to R.string.no_data.toTextWrapper()
                } else {
                    EmptyTextWrapper to message.toTextWrapper()
                }
                ErrorMessage(title = title, message = body)
            }
            // If UserBlockedException extends BaseNetworkException, one of the earlier branches
            // takes it first.
            throwable is UserBlockedException -> ErrorMessage(
                message = (null as String?).toTextWrapper()
            )
            else -> fallbackMapper.toErrorMessage(throwable)
        }
    }

    object NetworkErrorChecks {
        fun isConnectionError(throwable: Throwable): Boolean = when {
            // Whatever isCancellation accepts counts as a connection error before any type check.
            throwable.isCancellation() -> true

            throwable is BaseNetworkException -> {
                val code = throwable.code
                // Needs an exact message match. Code 400 with "Empty params (No POST Query)"
                // returns true, 503 returns true, and 404 or a 400 with any other msg returns
                // false.
                val blankPost = (code == 400 && throwable.msg == "Empty params (No POST Query)")
                blankPost || code in 500..599
            }

            else -> {
                // Any IOException subclass, SSLException included, and any retrofit HttpException,
                // whatever its status, count as connection failures; everything else returns
                // false.
                when (throwable) {
                    is UnknownHostException,
                    is ConnectException,
                    is HttpRetryException,
                    is MalformedURLException,
                    is NoRouteToHostException,
                    is PortUnreachableException,
                    is ProtocolException,
                    is SocketException,
                    is SocketTimeoutException,
                    is UnknownServiceException,
                    is URISyntaxException,
                    is InternetConnectionException,
                    is javax.net.ssl.SSLException,
                    is IOException,
                    is HttpException -> true
                    else -> false
                }
            }
        }
    }
}
