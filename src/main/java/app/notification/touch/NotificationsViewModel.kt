/*
 * Holds the notification-settings screen state as LiveData, starting at Idle. Construction
 * immediately fetches the settings in a background context and posts them as Loaded. Updates run
 * through the same background helper but never write state on success. Failures of either request
 * are mapped in onError to NoNetwork or Error, while checkNetworkState reports connectivity as
 * Online or Offline.
 */
package app.notification.touch

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.network.monitor.NetworkManager
import app.notification.NotificationSettings
import app.repository.NotificationRepo
import base.viewmodel.BaseViewModel
import app.request.RequestType
import app.request.RequestType.GET_NOTIFICATION_SETTINGS
import app.request.RequestType.UPDATE_NOTIFICATION_SETTINGS
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.launch

class NotificationsViewModel(
  private val notificationRepo: NotificationRepo,
  private val networkManager: NetworkManager
) : BaseViewModel() {

  @JvmField val state = MutableLiveData<UiState>(UiState.Idle)

  init {
    launchWithBgContext(GET_NOTIFICATION_SETTINGS) {
      val settings = notificationRepo.getNotificationSettings()
      // postValue is needed because this block runs off the main thread; the value is applied
      // later on the main thread.
      state.postValue(UiState.Loaded(settings))
    }
  }

  override fun onError(requestType: RequestType, exception: AppException) {
    super.onError(requestType, exception)
    // Other request types fall into the empty branch and keep the current state after the base
    // handling.
    when (requestType) {
      GET_NOTIFICATION_SETTINGS, UPDATE_NOTIFICATION_SETTINGS -> {
        val isNoConnection = exception.exception is NoConnectionException
        // A missing connection shows NoNetwork rather than Error, for both fetch and update.
        state.value = if (isNoConnection) UiState.NoNetwork else UiState.Error(exception.message)
      }

      else -> {
      }
    }
  }

  fun checkNetworkState() {
    val states =
      if (networkManager.isAvailable()) UiState.Online
      else run {
        // NoNetwork is set first, then Offline overwrites it below; an active observer receives both
        // in turn.
        state.value = UiState.NoNetwork
        UiState.Offline
      }
    state.value = states
  }

  fun updateNotificationSettings(notificationSettings: NotificationSettings) {
    launch {
      withBgContext(UPDATE_NOTIFICATION_SETTINGS) {
        // Nothing is written to state afterwards, so a successful update leaves the screen in its
        // previous state.
        notificationRepo.updateNotificationSettings(notificationSettings)
      }
    }
  }

  sealed class UiState {
    object Idle : UiState()
    object NoNetwork : UiState()
    object Offline : UiState()
    object Online : UiState()
    /**
     * The settings are nullable here, so observers of Loaded must handle a null value.
     */
    class Loaded(@JvmField val notificationSettings: NotificationSettings?) : UiState()
    class Error(@JvmField val message: String) : UiState()
  }
}
