package app.remoteconfig

import androidx.lifecycle.ViewModel
import app.filter2.RemoteConfigProvider

/**
 * The view model over the remote config that ProviderFactory's default kind creates; nothing reads
 * a member of it yet.
 */
class RemoteConfigViewModel(val remoteConfigProvider: RemoteConfigProvider) : ViewModel()
