package app.network.monitor

import app.flow.ChartGroupResult

/**
 * Hands one probe result of the ConnectionChecker to the manager: a successful probe makes the
 * state AVAILABLE (written only when it differs); a failed one leaves the state as it is, since
 * isAvailable() also reads the checker.
 */
internal fun applyChange(result: ChartGroupResult<*>, networkManager: NetworkManager) {
    if (result.value as Boolean && networkManager.state.value != NetworkState.AVAILABLE) {
        networkManager.state.value = NetworkState.AVAILABLE
    }
}
