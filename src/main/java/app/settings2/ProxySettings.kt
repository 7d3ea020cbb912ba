package app.settings2

import Qc.a0_2
import com.work.app.model.Proxy

interface ProxySettings {
    /**
     * proxy() is non-null, so implementations must always have a Proxy value to return.
     */
    fun proxy(): Proxy
    fun proxyFlow(): a0_2<Proxy>
}
