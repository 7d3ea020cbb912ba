package app.remoteconfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.filter2.RemoteConfigProvider
import app.ui.base.BaseViewModel
import com.work.app.model.RemoteConfigSource

/**
 * Shows where the config in effect came from; ProviderFactory builds it with the
 * RemoteConfigRepositoryImpl as its provider.
 */
class RemoteConfigViewModel(private val remoteConfigProvider: RemoteConfigProvider) : BaseViewModel() {

    val configSourceLive: LiveData<RemoteConfigSource?> =
        remoteConfigProvider.getConfigFlow().asLiveData(coroutineContext, 0L)
}
