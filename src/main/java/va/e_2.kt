/*
 * Abstract base for an HttpClientEngine that runs on Dispatchers.IO under a lazily created
 * SupervisorJob. H reports no capabilities, and o0 hooks the engine into a client's send pipeline.
 * close uses an atomic flag so that only the first call completes the job.
 */
package va

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.client.request.HttpSendPipeline
import va.HttpClientEngine
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

public abstract class e_2 : HttpClientEngine {

    @Volatile
    private var closed: Int = 0

    public val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Created on the first read of coroutineContext, which close also performs.
     */
    private val coroutineContextLazy = lazy { SupervisorJob() + dispatcher }

    override fun H(): Set<HttpClientEngineCapability<*>> = emptySet()

    override val coroutineContext: CoroutineContext
        get() = coroutineContextLazy.value

    override fun close() {
        // compareAndSet from 0 to 1 succeeds once, so repeated or concurrent close calls complete
        // the job at most once.
        if (!closedUpdater.compareAndSet(this, 0, 1)) return

        val requestJob = coroutineContext[Job] as? CompletableJob ?: return
        // complete lets running child jobs finish rather than cancelling them.
        requestJob.complete()
    }

    final override fun o0(client: HttpClient) {
        // Registers an interceptor at the Engine phase of the client's send pipeline, calling
        // installHandler with this engine.
        client.sendPipeline.intercept(HttpSendPipeline.Engine) {
            installHandler(client, this@e_2)
        }
    }

    public companion object {
        /**
         * The updater targets the field named closed. That field must keep this exact name and
         * stay a volatile Int, or the updater cannot be created.
         */
        private val closedUpdater: AtomicIntegerFieldUpdater<e_2> =
            AtomicIntegerFieldUpdater.newUpdater(e_2::class.java, "closed")
    }
}
