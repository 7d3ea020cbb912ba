package failures

import error.mapping.ErrorMapper
import navigation.ErrorViewState
import navigation.ErrorViewStateBuilder

/**
 * The error page state for [error]: the title and message the mapper gives it.
 */
fun toErrorInfo(error: Throwable, mapper: ErrorMapper): ErrorViewState {
    val errorMessage = mapper.toErrorMessage(error)
    return ErrorViewStateBuilder().apply {
        title = errorMessage.title
        message = errorMessage.message
    }.build()
}
