/*
 * Drives the login screen through one LiveData of UiState values. On construction it picks a
 * starting state from a stored session or stored login markers. login() checks the network,
 * authenticates, loads the current user, saves the user's id and email, registers for
 * notifications and posts either Success or TokenAvailable. Failures in that block reach onError
 * as LOGIN.
 */
package app.auth

import androidx.fragment.app.v_2
import androidx.lifecycle.MutableLiveData
import base.viewmodel.BaseViewModel
import app.exception.AppException
import app.data.model.CurrentUserInfo
import app.request.RequestType
import app.network.monitor.NetworkManager
import app.network.interceptors.TokenAuthenticator
import app.prefs.SelectedGroupPrefs
import app.prefs.SessionPrefs
import app.repository.AuthRepo
import app.repository.NotificationRepo
import app.repository.UserRepo
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.launch

class LoginViewModel(
    private val authRepo: AuthRepo,
    private val userRepo: UserRepo,
    private val notificationRepo: NotificationRepo,
    private val appPreferences: SelectedGroupPrefs,
    private val userPreferences: SessionPrefs,
    private val networkManager: NetworkManager
) : BaseViewModel() {

    val state: MutableLiveData<UiState> = MutableLiveData(UiState.Idle)

    init {
        when {
            authRepo.hasSession() -> {
                state.value =
                    UiState.TokenAvailable(
                        appPreferences.getLastSelectedGroupId()
                    )
                // The group id is cleared right after it is read, so it is handed over only once
                // per restore or login.
                appPreferences.setLastSelectedGroupId("")
            }

            else -> {
                // Without a session, LoggedIn is chosen only when the value under
                // refresh_token_key is non-empty and the Hawk flag is exactly true; otherwise
                // state stays Idle.
                if (v_2.d("refresh_token_key").isNotEmpty()
                    && Hawk.get<Boolean>("has_logged_user_key") == true
                ) {
                    state.value = UiState.LoggedIn
                }
            }
        }
    }

    override fun onError(requestType: RequestType, e: AppException) {
        super.onError(requestType, e)
        when (requestType) {

            // Any failure inside the login block posts the message and then calls logout, even
            // when authRepo.login itself had already succeeded. Logout clears the database, which
            // Room refuses on the main thread.
            RequestType.LOGIN -> {
                state.postValue(UiState.Error(e.message))
                launch(backgroundDispatcher) {
                    authRepo.logout()
                }
            }

            else -> {}
        }
    }

    fun login(email: String, password: String) {
        launch {
            // Set directly because this part runs on the main thread, while the background block
            // below uses postValue.
            state.value = UiState.Loading

            withBgContext (RequestType.LOGIN){

                if (!networkManager.isAvailable()) {
                    state.postValue(UiState.Unauthorized)
                    return@withBgContext
                }

                state.postValue(UiState.Loading)

                authRepo.login(email, password)

                val currentUser = userRepo.fetchCurrentUserInfoByToken()
                // A user without hasLGO gets Failed, the session just opened is logged out, and no
                // id or email is saved.
                if (!currentUser.hasLGO) {
                    state.postValue(UiState.Failed)
                    authRepo.logout()
                    return@withBgContext
                }

                val user = currentUser.userProfile
                userPreferences.putString("user_id_key", user.userId)
                userPreferences.putString("user_email_key", user.email)

                notificationRepo.registerNotificationToken()
                TokenAuthenticator.retryCount = 5
                // Super users get Success and set the flag that init checks to restore LoggedIn.
                // All others get TokenAvailable with the remembered group id, which is then
                // cleared as in init.
                when {
                    currentUser.isSuperUser -> {
                        Hawk.put("has_logged_user_key", true)
                        state.postValue(UiState.Success(currentUser))
                    }

                    else -> {
                        state.postValue(
                            UiState.TokenAvailable(appPreferences.getLastSelectedGroupId())
                        )
                        appPreferences.setLastSelectedGroupId("")
                    }
                }
            }
            // Runs once the background block returns, including after the early returns for no
            // network or missing hasLGO.
            state.value = UiState.Completed
        }
    }

    sealed class UiState {
        object Idle : UiState()
        object Loading : UiState()
        object LoggedIn : UiState()
        object Failed : UiState()
        object Unauthorized : UiState()

        class Success(val currentUserInfo: CurrentUserInfo) : UiState()

        data class TokenAvailable(val selectedGroupId: String?) : UiState()

        data class Error(val message: String) : UiState()

        object Completed : UiState()
    }
}
