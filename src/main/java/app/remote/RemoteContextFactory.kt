package app.remote

import kotlin.coroutines.CoroutineContext

/**
 * Builds a repository's coroutine context the way its neighbours write it inline
 * (Dispatchers.IO + Dispatchers.IO): the computation context is added to the dispatcher, so
 * between two dispatchers the computation one is used.
 */
object RemoteContextFactory {
    fun create(dispatcher: CoroutineContext, computation: CoroutineContext): CoroutineContext =
        dispatcher + computation
}
