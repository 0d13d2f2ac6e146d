package app.repository

import app.network.monitor.NetworkState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Internal collector that listens to network state changes.
 */
internal class NetworkStatusCollector constructor(
    private val networkMonitor: AccomplishmentRepo
) : FlowCollector<NetworkState> {

    override suspend fun emit(value: NetworkState) {
        onNetworkStatus(value)
    }

    /**
     * Syncs accomplishments once the connection becomes available,
     * unless [AccomplishmentRepo.hasPendingChanges] reports true.
     */
    suspend fun onNetworkStatus(networkState: NetworkState) {
        // Every state except AVAILABLE returns without touching the repo.
        if (networkState != NetworkState.AVAILABLE) {
            return
        }

        // While pending changes exist the sync is skipped. It is tried again only on a later
        // AVAILABLE state.
        if (!networkMonitor.hasPendingChanges()) {
            networkMonitor.syncAccomplishments()
        }
    }
}
