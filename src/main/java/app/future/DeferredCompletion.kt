package app.future

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

internal class DeferredCompletion(
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val deferred: Deferred<*>
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        val k = completer
        if (e == null) {
            // The handler runs only after completion, so with no cause getCompleted returns a
            // value and does not throw.
            k.set(deferred.getCompleted())
            return
        }
        if (e is CancellationException) {
            // publish as cancellation
            // A non-null cause that is a coroutine cancellation is handled apart from every other
            // failure: the future is cancelled, and the completer is released only when that
            // cancel succeeds.
            k.setCancelled()

        } else {
            k.setException(e)
        }
    }
}
