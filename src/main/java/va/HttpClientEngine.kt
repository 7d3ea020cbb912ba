@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package va

import io.ktor.client.HttpClient
import io.ktor.client.engine.CALL_COROUTINE
import io.ktor.client.engine.ClientEngineClosedException
import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.client.engine.KtorCallContextElement
import io.ktor.client.request.HttpRequestData
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext

public interface HttpClientEngine : CoroutineScope, Closeable {

    public fun H(): Set<HttpClientEngineCapability<*>>

    public suspend fun T(data: HttpRequestData): Any

    public fun o0(client: HttpClient)

    /**
     * Runs [T] for [data] in a new call context whose job is a child of the request's job
     * and is tied to the job of the calling coroutine.
     */
    @OptIn(InternalCoroutinesApi::class)
    public suspend fun executeWithinCallContext(data: HttpRequestData): Any {
        // Child of the request's job data.executionContext, so cancelling that job cancels this call.
        val callContext = Job(data.executionContext)
        val requestContext =
            coroutineContext + callContext + CALL_COROUTINE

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

        return async(requestContext + KtorCallContextElement(requestContext)) {
            // Checks the engine's own job, not the call's. Once that job is inactive, new calls
            // fail before T runs.
            if (this@HttpClientEngine.coroutineContext[Job]?.isActive != true) {
                throw ClientEngineClosedException()
            }
            T(data)
        }.await()
    }
}
