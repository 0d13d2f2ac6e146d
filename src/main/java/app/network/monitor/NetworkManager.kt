/*
 * Combines platform network callbacks with ConnectionChecker's polling into one availability
 * answer. The constructor sets the state to AVAILABLE and registers a NetworkStateCallback that
 * switches the state and the poll loop. It also collects connectionLog, so each poll result
 * reaches applyChange on the main thread. isAvailable needs both the state and the last poll to
 * agree.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.network.monitor

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import android.app.Application

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class NetworkManager(internal val connectionChecker: ConnectionChecker, app: Application) :
    CoroutineScope {

    val state = MutableLiveData<NetworkState>()
    override val coroutineContext: CoroutineContext = Dispatchers.Default
    val stateFlow: Flow<NetworkState> = state.asFlow()

    init {
        // Set synchronously with value, so the constructor must run on the main thread.
        state.value = NetworkState.AVAILABLE
        val networkCallback by lazy { NetworkStateCallback(this) }

        val request = NetworkRequest.Builder().build()

        val manager = ContextCompat.getSystemService(app, ConnectivityManager::class.java)

        when {
            // From API 24 only the default network is tracked. Older versions get callbacks for
            // every network that matches the default-built request.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> manager?.registerDefaultNetworkCallback(
                networkCallback
            )

            else -> manager?.registerNetworkCallback(request, networkCallback)
        }

        launch {
            connectionChecker.connectionLog.flow.collect(NetworkFlowCollector(this@NetworkManager))
        }
    }

    fun isAvailable(): Boolean =
        state.value == NetworkState.AVAILABLE && connectionChecker.connected.get()

}
