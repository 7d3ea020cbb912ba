/*
 * Offers a config that may be null, both as a Flow and read synchronously.
 */
package app.filter2

import kotlinx.coroutines.flow.Flow
import com.work.app.model.RemoteConfigSource

interface RemoteConfigProvider {
    fun getConfigFlow(): Flow<RemoteConfigSource?>
    fun getConfig(): RemoteConfigSource?
}
