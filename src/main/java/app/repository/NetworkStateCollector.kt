package app.repository

import app.network.monitor.NetworkState
import app.repository.PelbedexRepo.Companion.hasLocalSolnonia
import logging.Logger
import kotlinx.coroutines.flow.FlowCollector

class NetworkStateCollector(private val pelbedexRepo: PelbedexRepo) :
    FlowCollector<NetworkState> {
    override suspend fun emit(networkState: NetworkState) {
        Logger.log("Network state is $networkState")
        when (networkState) {
            NetworkState.AVAILABLE -> {
                // A server fetch happens only when the network is available and no solnonia are
                // stored locally. Other states are ignored.
                if (pelbedexRepo.hasLocalSolnonia()) return
                pelbedexRepo.fetchSolnoniaFromServer()
            }

            else -> {}
        }
    }
}
