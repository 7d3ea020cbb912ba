package va

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import va.f_2
import va.j_2
import va.k_2

public interface HttpClientEngine : CoroutineScope, Closeable {

    public fun H(): Set<f_2<*>>

    public suspend fun T(data: Ca.e_2): Any

    public fun o0(client: sa.a_2)

    /**
     * Runs [T] for [data] in a new call context whose job is a child of the request's job
     * and is tied to the job of the calling coroutine.
     */
    @OptIn(InternalCoroutinesApi::class)
    public suspend fun executeWithinCallContext(data: Ca.e_2): Any {
        // Child of the request's job data.e, so cancelling that job cancels this call.
        val callContext = Job(data.e)
        val requestContext =
            coroutineContext + callContext + j_2.a

        // onCancelling fires as soon as the caller starts cancelling. invokeImmediately runs the
        // handler at once if it already has.
        val parentHandle = currentCoroutineContext()[Job]?.invokeOnCompletion(
            onCancelling = true,
            invokeImmediately = true,
            handler = { cause -> if (cause != null) callContext.cancel() }
        )

        if (parentHandle != null) {
            // Removes the handler from the caller's job once the call finishes.
            callContext.invokeOnCompletion { parentHandle.dispose() }
        }

        return async(requestContext + k_2(requestContext)) {
            // Checks the engine's own job, not the call's. Once that job is inactive, new calls
            // fail before T runs.
            if (this@HttpClientEngine.coroutineContext[Job]?.isActive != true) {
                throw ClientEngineClosedException()
            }
            T(data)
        }.await()
    }
}
