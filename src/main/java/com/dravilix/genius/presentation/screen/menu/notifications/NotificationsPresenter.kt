/*
 * Loads notification settings when the presenter is created, sends user changes back through the
 * repository, and reports results to the view. Each request carries a request-type key, which
 * onError uses to pick how a failure is shown.
 */
package com.dravilix.genius.presentation.screen.menu.notifications

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import core.app.shared.domain.repository.NotificationRepository
import core.app.shared.domain.error.AppException
import core.app.shared.domain.model.remote.notifications.NotificationSettings
import core.app.shared.ui.screen.menu.notifications.NotificationsContract
import core.app.shared.ui.screen.menu.notifications.NotificationsView
import core.app.shared.ui.network.NetworkManager
import kotlinx.coroutines.launch

class NotificationsPresenter(
        private val notificationRepo: NotificationRepository,
        private val networkManager: NetworkManager
) : BasePresenter<NotificationsView>(), NotificationsContract {

    override fun onPresenterCreate() {
        // Runs on creation; the fetched settings go straight to the view and no copy is kept here.
        launchRequest(BlockKey.GET_NOTIFICATION_SETTINGS) {
            val response = notificationRepo.getSettings()
            sendToView { showNotificationSettings(response) }
        }
    }

    override fun updateNotificationSettings(notificationSettings: NotificationSettings) {
        launch {
            // The block's value is the repository response, but this presenter shows nothing on
            // success.
            executeRequest(BlockKey.UPDATE_NOTIFICATION_SETTINGS) {
                val response = notificationRepo.updateSettings(notificationSettings)
                response
            }
        }
    }

    override fun onError(key: BlockKey, exception: AppException) {
        // The base handling runs first, then the per-key view updates below.
        super.onError(key, exception)
        when (key) {
            BlockKey.GET_NOTIFICATION_SETTINGS,
            BlockKey.UPDATE_NOTIFICATION_SETTINGS -> {
                val message = exception.message
                // A failure caused by NoConnectionException only clears the progress indicator;
                // any other cause shows the exception message.
                if (exception.cause is NoConnectionException) {
                    sendToView { hideProgress() }
                } else {
                    sendToView { showError(message) }
                }
            }
        }
    }

    override fun checkConnection() {
        sendToView {
            // The network state is read inside the block passed to sendToView, not before it.
            if (networkManager.isConnected()) {
                showContent()
            } else {
                hideProgress()
                showNoConnection()
            }
        }
    }
}
