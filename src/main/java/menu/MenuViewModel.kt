/*
 * Holds the menu screen's state as one LiveData of UiState fed by several sources. On creation it
 * requests the current profile in the background, collects the settings and cached user-info flows
 * on the main thread, and publishes the stored badge count. Failed profile or logout requests come
 * through onError. Whichever source writes last decides the state, so a later flow emission can
 * replace BadgeCount.
 */
package menu

import app.exception.AppException
import app.flow.Result
import app.intent.DependencyHolder
import app.data.model.CurrentUserInfo
import app.network.monitor.NetworkManager
import app.repository.AuthRepo
import app.repository.GlobalSettingsRepo
import app.repository.NotificationRepo
import app.repository.UserRepo
import app.request.RequestType
import androidx.lifecycle.MutableLiveData
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MenuViewModel(
    val authRepo: AuthRepo,
    val userRepo: UserRepo,
    val globalSettingsRepo: GlobalSettingsRepo,
    val notificationRepo: NotificationRepo,
    val networkManager: NetworkManager,
    val processManager: DependencyHolder,
) : BaseViewModel() {

    /**
     * Starts as Idle; assigned directly on the main thread here and written with postValue from
     * background blocks such as sign-out.
     */
    @JvmField val state: MutableLiveData<UiState> = MutableLiveData(UiState.Idle)
    /**
     * Holds the last user info taken from the cache flow; stays null until an emission with
     * non-null data arrives.
     */
    @JvmField var config: CurrentUserInfo? = null

    init {
        launchWithBgContext(RequestType.GET_CURRENT_PROFILE) {
            userRepo.fetchCurrentUserInfoByEmail()
        }

        // Each emitted result is handled on the main thread.
        launch {
            // Each settings emission is wrapped as Success, so onSettingsResult always resets
            // state to Idle from here.
            globalSettingsRepo.disposables.flow.collect {
                withContext(Dispatchers.Main) {
                    onSettingsResult(Result.Success(it.data))
                }
            }
        }

        launch() {
            userRepo.userInfoCache.flow.collect {
                withContext(Dispatchers.Main) {
                    // Cache emissions with null data are skipped, leaving config and state
                    // unchanged.
                    it.data?.let { info -> onUserInfoResult(Result.Success(info)) }
                }
            }
        }
        var badgeCount = globalSettingsRepo.appPreferences.prefs.getInt("badge_count", -1)
        state.value = UiState.BadgeCount(badgeCount)
    }

    private fun onSettingsResult(result: Result<*>) {
        when (result) {
            is Result.Error<*> -> {
                state.value = UiState.Error(result.msg)
            }

            is Result.Loading -> {
                state.value = UiState.Loading
            }

            is Result.Failure<*> -> {
                state.value = UiState.NoConnection
            }

            is Result.Success -> {
                state.value = UiState.Idle
            }
        }
    }

    private fun onUserInfoResult(result: Result<CurrentUserInfo>) {
        when (result) {
            is Result.Error<*> -> {
                state.value = UiState.Error(result.msg)
            }

            is Result.Loading -> {
                state.value = UiState.Loading
            }

            is Result.Failure<*> -> {
                state.value = UiState.NoConnection
            }

            is Result.Success -> {
                // config is set before the state change so observers reacting to Idle can already
                // read it.
                config = result.data
                state.value = UiState.Idle
            }
        }
    }

    override fun onError(requestType: RequestType, throwable: AppException) {
        super.onError(requestType, throwable)
        // Only profile and logout failures change state; other request types are left to the base
        // handling.
        when (requestType) {
            RequestType.GET_CURRENT_PROFILE,
            RequestType.LOG_OUT,
                -> {
                // For example, an AppException wrapping a NoConnectionException yields
                // NoConnection rather than an Error carrying a message.
                state.value = if (throwable.exception is NoConnectionException) {
                    UiState.NoConnection
                } else {
                    UiState.Error(throwable.message)
                }
            }

            else -> {}
        }
    }

    sealed class UiState {
        object Idle : UiState()
        object Loading : UiState()
        object LoggedOut : UiState()
        class Error(val message: String?) : UiState()
        class OpenUrl(val url: String) : UiState()
        object Empty : UiState()
        object NoConnection : UiState()
        class BadgeCount(val badgeCount: Int) : UiState()
    }

}
