package app.ui.common2

import app.ui.items.ErrorItem
import navigation.ErrorViewState
import navigation.ErrorViewStateBuilder

/**
 * Builds the error state of a whole error page from a throwable.
 */
object ErrorMapper {

    /**
     * Maps the throwable through the given mapper and shows its title and message.
     */
    fun toErrorResult(throwable: Throwable, mapper: error.mapping.ErrorMapper): ErrorViewState {
        val error = mapper.toErrorMessage(throwable)
        return ErrorViewStateBuilder().apply {
            title = error.title
            message = error.message
        }.build()
    }
}

/**
 * The same error state as an error row.
 */
fun Throwable.toErrorState(mapper: error.mapping.ErrorMapper): ErrorItem = ErrorItem(ErrorMapper.toErrorResult(this, mapper))
