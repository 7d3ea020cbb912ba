package app.remote.api

import app.settings2.CustomApiUrlsStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import repository.Repository
import kotlin.coroutines.CoroutineContext

abstract class AbstractApiProvider<T : ApiInstance>(
    protected val config: CustomApiUrlsStorage
) : Repository<T>, CoroutineScope {

    private var instance: T? = null
    private val context: CoroutineContext = Dispatchers.IO
    private val mutex = Mutex()

    override val coroutineContext: CoroutineContext
        get() = context

    override fun refresh() {
        instance = null
        // Rebuilds in the background. A failed build is discarded and leaves the cache empty, so
        // the next load() tries again.
        launch { runCatching { load() } }
    }

    // Keeps the cached instance while another caller is creating one
    override fun clear() {
        if (mutex.isLocked) return
        instance = null
    }

    override suspend fun load(): T {
        mutex.withLock {
            // Checked under the lock, so concurrent first callers wait and then share the one
            // instance that gets created.
            instance?.let { return it }
            return createInstance().also { instance = it }
        }
    }

    protected abstract suspend fun createInstance(): T

}
