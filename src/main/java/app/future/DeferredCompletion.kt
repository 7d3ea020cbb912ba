package app.future

import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

internal class DeferredCompletion(
    private val completer: j1.b_2.a_2<Any?>,
    private val deferred: Deferred<*>
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        val k = completer
        if (e == null) {
            // The handler runs only after completion, so with no cause getCompleted returns a
            // value and does not throw.
            k.a(deferred.getCompleted())
            return
        }
        if (e is CancellationException) {
            // publish as cancellation
            k.d = true
            val b1 = k.b
            if (b1 != null) {
                val futureCancelled = b1.n.cancel(true)
                // A non-null cause that is a coroutine cancellation is handled apart from every
                // other failure. The three fields are cleared only when the cancel call returns
                // true.
                if (futureCancelled) {
                    k.a = null
                    k.b = null
                    k.c = null
                }
            }

        } else {
            k.b(e)
        }
    }
}
