/*
 * Publishes whether any internet-capable network is currently available: true while the tracked
 * set is non-empty, false otherwise. Tracking runs only while the LiveData has active observers,
 * through a callback registered in onActive and removed in onInactive.
 */
package com.work.app.model

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

class ConnectionLiveData(context: Context) : LiveData<Boolean>() {
    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Networks reported available and not yet lost; whether the set is empty decides the published
     * value.
     */
    private val validNetworks = HashSet<Network>()
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    private fun createNetworkCallback() = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            validNetworks.add(network)
            notifyAboutChanges()
        }

        override fun onLost(network: Network) {
            validNetworks.remove(network)
            notifyAboutChanges()
        }
    }

    private fun notifyAboutChanges() {
        postValue(validNetworks.size > 0)
    }

    override fun onActive() {
        networkCallback = createNetworkCallback()
        // Cleared so networks from an earlier activation are dropped; observers see false until
        // onAvailable fires again.
        validNetworks.clear()
        notifyAboutChanges()
        val builder = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        cm.registerNetworkCallback(builder.build(), networkCallback)
    }

    override fun onInactive() {
        cm.unregisterNetworkCallback(networkCallback)
    }
}
