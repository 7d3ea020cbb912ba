package app.coroutines

import kotlin.coroutines.cancellation.CancellationException

/**
 * True for the coroutine cancellation that a restart (transformLatest) or a closed scope throws,
 * which callers keep out of their error states.
 */
fun Throwable.isCancellation(): Boolean = this is CancellationException
