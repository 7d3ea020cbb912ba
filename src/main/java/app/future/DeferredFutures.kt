package app.future

import kotlinx.coroutines.Deferred

object DeferredFutures {
    @JvmStatic
    fun Deferred<*>.asListenableFuture(): j1.b_2.d_2<Any?> =
        j1.b_2.a { completer: j1.b_2.a_2<Any?> ->
            invokeOnCompletion(DeferredCompletion(completer, this))
            "Deferred.asListenableFuture"
        }
}
