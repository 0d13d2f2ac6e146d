package app.network.monitor

import app.flow.ChartGroupResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that hands each value received to the
 * [NetworkManager] on the main thread.
 */
class NetworkFlowCollector<T>(private val networkManager: NetworkManager) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // applyChange always runs on the main thread, whatever dispatcher emits the value.
        withContext(Dispatchers.Main) {
            applyChange(value as ChartGroupResult<*>, networkManager)
        }
    }
}
