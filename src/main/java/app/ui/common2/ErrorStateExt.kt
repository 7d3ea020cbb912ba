package app.ui.common2

import app.ui.items.ErrorItem
import error.mapping.ErrorMapper
import navigation.ErrorViewStateBuilder

/**
 * Maps the throwable through the given mapper and shows its title and message as an error row.
 */
fun Throwable.toErrorState(mapper: ErrorMapper): ErrorItem {
    val error = mapper.toErrorMessage(this)
    return ErrorViewStateBuilder().apply {
        title = error.title
        message = error.message
    }.build().let(::ErrorItem)
}
