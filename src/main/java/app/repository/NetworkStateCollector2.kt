package app.repository

import app.network.monitor.NetworkState
import kotlinx.coroutines.flow.FlowCollector
import nj.a_2

/**
 * Fetches the outcomes from the server once the network
 * becomes available and no outcomes are stored locally.
 */

class NetworkStateCollector2<T>(
    private val outcomeRepo: OutcomeRepo

) : FlowCollector<NetworkState> {

    override suspend fun emit(value: NetworkState) {
        handleNetworkState(value)
    }


    private suspend fun handleNetworkState(networkState: NetworkState) {
        a_2.a.a("Network state is $networkState")

        // Every other network state is ignored.
        if (networkState != NetworkState.AVAILABLE) {
            return
        }
        // Fetches only while no outcomes are stored, so repeated AVAILABLE events don't refetch
        // existing data.
        if (outcomeRepo.outcomeDao.count() == 0) {
            outcomeRepo.fetchOutcomesFromServer()
        }
    }


}
