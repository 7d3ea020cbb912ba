package app.filter2

import Qc.e_2
import com.work.app.model.RemoteConfigSource

/**
 * The config may be absent: both the flow and getConfig can yield null.
 */
interface RemoteConfigProvider {
    fun getConfigFlow(): e_2<RemoteConfigSource?>
    fun getConfig(): RemoteConfigSource?
}
