/*
 * Adapts a coroutine Deferred into a Guava ListenableFuture: a completer from
 * CallbackToFutureAdapter is attached with invokeOnCompletion, so the future settles whenever the
 * Deferred finishes.
 */
package app.future

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

object DeferredFutures {
    @JvmStatic
    fun Deferred<*>.asListenableFuture(): ListenableFuture<Any?> =
        CallbackToFutureAdapter.getFuture { completer: CallbackToFutureAdapter.Completer<Any?> ->
            invokeOnCompletion(DeferredCompletion(completer, this))
            "Deferred.asListenableFuture"
        }
}
