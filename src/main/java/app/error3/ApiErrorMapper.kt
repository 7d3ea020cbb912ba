package app.error3

import com.work.app.R
import com.work.app.model.ErrorMessage
import com.work.app.model.textWrapper.toTextWrapper
import com.work.telmevoCore.remoteDataSource.telmevo.model.TelmevoApiException
import error.mapping.ErrorMapper

class ApiErrorMapper : ErrorMapper {

    override fun toErrorMessage(throwable: Throwable): ErrorMessage {
        // Both branches use the same title; only a TelmevoApiException supplies its own body, and
        // a null errorMessage falls back to no_data.
        return if (throwable is TelmevoApiException) {
            ErrorMessage(
                title = R.string.error_title.toTextWrapper(),
                message = throwable.errorMessage?.toTextWrapper() ?: R.string.no_data.toTextWrapper()
            )
        } else {
            ErrorMessage(
                title = R.string.error_title.toTextWrapper(),
                message = R.string.no_data.toTextWrapper()
            )
        }
    }
}
