/*
 * Single-method contract turning any Throwable into an ErrorMessage, implementable as a lambda.
 */
package error.mapping

import com.work.app.model.ErrorMessage

fun interface ErrorMapper {

    fun toErrorMessage(throwable: Throwable): ErrorMessage
}
