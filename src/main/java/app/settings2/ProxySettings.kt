/*
 * Gives the current Proxy and a StateFlow of its changes.
 */
package app.settings2

import kotlinx.coroutines.flow.StateFlow
import com.work.app.model.Proxy

interface ProxySettings {
    fun proxy(): Proxy
    fun proxyFlow(): StateFlow<Proxy>
}
