/*
 * Watches network connectivity and, on each report that the connection is up, checks the source of
 * the current remote config. It asks for a refresh only when that source is default,
 * cached-from-admin or null. The observer is registered once, during construction.
 */
package com.work.app.model

import android.app.Application
import app.ui.selectorModel.SelectorModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.filter2.RemoteConfigProvider
import kotlin.coroutines.CoroutineContext

/**
 * Класс, отслеживающий состояние сети и обновляющий удалённые настройки при появлении соединения
 */
class RemoteSettingsRefresher(
    application: Application,
    private val apiScope: SelectorModel,
    private val delegate: RemoteSettingsRefresherDelegate?,
    private val remoteConfigRepository: RemoteConfigProvider,
) : CoroutineScope {
    /**
     * Coroutines launched from this instance run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    private val connectionLiveData = ConnectionLiveData(application.applicationContext)

    private val connectionObserver = object : NonNullObserver<Boolean>() {
        override fun onChangedNonNull(value: Boolean) {
            // A lost connection does nothing. Only a connected value goes on to the source check.
            if (!value) return
            // The REMOTE_FROM_FB and REMOTE_FROM_ADMIN sources need no refresh. The DEFAULT,
            // CACHED_FROM_ADMIN and null sources fall through to refreshRemoteConfig.
            when (remoteConfigRepository.getConfig()) {
                RemoteConfigSource.REMOTE_FROM_FB -> return
                RemoteConfigSource.REMOTE_FROM_ADMIN -> {
                    return
                }
                RemoteConfigSource.DEFAULT -> refreshRemoteConfig()
                RemoteConfigSource.CACHED_FROM_ADMIN -> refreshRemoteConfig()
                null -> refreshRemoteConfig()
            }
        }
    }

    init {
        // observeForever needs no lifecycle owner, so values arrive from construction onward.
        connectionLiveData.observeForever(connectionObserver)
    }

    private fun refreshRemoteConfig() {
    }
}
