/*
 * A coroutine exception handler that discards every exception it receives, registered in a context
 * under whatever key the constructor is given.
 */
package app.image.load

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class EmptyExceptionHandler(initialise: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(initialise), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {}
}
