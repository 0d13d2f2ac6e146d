/*
 * Exposes profile State through LiveData: construction starts collecting the user info cache flow
 * and, if the network is available, requests the current profile; errors and expired blocks also
 * update state.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.network.monitor.NetworkManager
import app.repository.UserRepo
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import app.request.RequestType
import app.data.model.UserProfile
import kotlinx.coroutines.launch

internal class ProfileViewModel(
  private val userRepo: UserRepo,
  @JvmField val networkManager: NetworkManager
): BaseViewModel() {

  @JvmField val state = MutableLiveData<State>(State.Idle)

  init {
    launch {
      userRepo.userInfoCache.flow.collect(
        ProfileFlowCollector(this@ProfileViewModel)
      )
    }

    // Checked once, so no profile request follows if the network returns later.
    if(networkManager.isAvailable()) {
      launch {
        state.value = State.Loading
        // GET_CURRENT_PROFILE is the type onError checks to map failures to Offline or Error.
        withBgContext(RequestType.GET_CURRENT_PROFILE) {
          val userId = userRepo.getUserId()
          userRepo.getUserProfile(userId)
        }
      }
    }

    // Every expired request type sets Ready, as the when has only an else branch.
    requestHandler.onBlockExpired = app.function.Function1 { requestType ->
      when(requestType) {
        else -> state.value = State.Ready
      }
    }
  }

  override fun onError(type: RequestType, e: AppException) {
    when(type) {
      RequestType.GET_CURRENT_PROFILE -> {
        // A NoConnectionException cause yields Offline; any other failure yields Error with its
        // message.
        val isConnectionError = e.exception is NoConnectionException
        state.value = if(isConnectionError)
          State.Offline else State.Error(message = e.message)
      }
      else -> {}
    }
  }

  sealed class State {
    object Idle: State()
    object Hidden: State()
    object Loading: State()
    object Ready: State()
    object Empty: State()
    object Offline: State()
    class Error(@JvmField val message: String): State()
    class Loaded(@JvmField val userProfile: UserProfile): State()
  }
}
