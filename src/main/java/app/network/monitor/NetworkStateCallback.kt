/*
 * Turns ConnectivityManager callbacks into NetworkManager state changes and controls the
 * ConnectionChecker loop. On gain it restarts polling. If the state is not already AVAILABLE, it
 * also runs one check and posts AVAILABLE only if that check succeeds. On loss or unavailability
 * it posts UNAVAILABLE and cancels the loop, so connected keeps its last value.
 */
package app.network.monitor

import android.net.ConnectivityManager
import android.net.Network

import kotlinx.coroutines.launch

import logging.Logger

class NetworkStateCallback(val manager: NetworkManager) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // A failed check posts nothing, so the state stays UNAVAILABLE until a later onAvailable.
        manager.takeIf { it.state.value != NetworkState.AVAILABLE }?.launch {
            try {
                when {
                    manager.connectionChecker.checkConnection() -> {
                        manager.state.postValue(NetworkState.AVAILABLE)
                        Logger.log("NetworkManager hasActualConnection")
                    }
                }
            } catch (e: Exception) {
                // a failed check leaves the state unchanged
            }
        }
        manager.connectionChecker.start()
        Logger.log("onAvailable")
    }

    override fun onLost(network: Network) {
        // postValue is used because these callbacks arrive off the main thread.
        if (manager.state.value != NetworkState.UNAVAILABLE) {
            manager.state.postValue(NetworkState.UNAVAILABLE)
        }
        manager.connectionChecker.takeUnless {
            it.job.isCompleted }?.job?.cancel()
        Logger.log("onLost")
    }

    override fun onUnavailable() {
        if (manager.state.value != NetworkState.UNAVAILABLE) {
            manager.state.postValue(NetworkState.UNAVAILABLE)
        }
        manager.connectionChecker.takeUnless {
            it.job.isCompleted }?.job?.cancel()
        Logger.log("onUnavailable")
    }


}
