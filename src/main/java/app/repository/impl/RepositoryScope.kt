/*
 * Bundles the store, settings sink and settings repository with a coroutine scope whose context is
 * only Dispatchers.IO.
 */
package app.repository.impl

import com.work.app.other.NavCommandSink
import com.work.app.other.AcCheckParamsFactory
import app.config.SettingsRepository
import app.settings2.MainStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

internal class RepositoryScope(
    val store: MainStore,
    val settings: NavCommandSink,
    val client: SettingsRepository,
    acCheckParamsFactory: AcCheckParamsFactory
) : CoroutineScope {
    /**
     * Work launched in this scope runs on the IO dispatcher's shared thread pool.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO
}
