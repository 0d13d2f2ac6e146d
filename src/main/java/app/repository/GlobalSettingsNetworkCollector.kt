/*
 * On the first AVAILABLE network state, sends the timezone and registers the notification token
 * once.
 */
package app.repository

import app.network.monitor.NetworkState
import kotlinx.coroutines.flow.FlowCollector

class GlobalSettingsNetworkCollector(
    private val settingsRepo: GlobalSettingsRepo,
) : FlowCollector<NetworkState> {

    override suspend fun emit(value: NetworkState) {
        if (value != NetworkState.AVAILABLE) return
        if (settingsRepo.networkAvailable.get()) return

        settingsRepo.updateTimezone()
        settingsRepo.notificationRepo.registerNotificationToken()

        // Set last, so a throw from either call leaves it false and the next AVAILABLE retries.
        settingsRepo.networkAvailable.set(true)
    }

}
