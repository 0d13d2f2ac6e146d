package app.switchuser

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.network.monitor.NetworkManager
import app.prefs.AppPrefs
import app.repository.AuthRepo
import app.repository.NotificationRepo
import app.repository.UserRepo
import app.request.RequestType
import base.viewmodel.BaseViewModel
import com.orhanobut.hawk.Hawk

/**
 * Shown when a super user's session is still stored: go on as that user, or sign out so that
 * another user can sign in.
 */
class SwitchUserViewModel(
    private val authRepo: AuthRepo,
    private val userRepo: UserRepo,
    private val notificationRepo: NotificationRepo,
    @JvmField val networkChecker: NetworkManager,
    private val superUserPreferences: AppPrefs
) : BaseViewModel() {

    @JvmField
    val state = MutableLiveData<State>(State.Idle)

    init {
        // The old user's button shows the e-mail of the user signed in before
        state.value = State.OldUserName(userRepo.getUserEmail())
    }

    /**
     * Signs the stored user out (push token, tokens, tables) and sends the screen back to login.
     * A failure is shown by onError and the screen stays.
     */
    suspend fun switchUser() {
        state.value = State.Loading
        withBgContext(RequestType.LOG_OUT) {
            notificationRepo.unRegisterNotificationToken()
            authRepo.logout()
            Hawk.put("has_logged_user_key", false)
            true
        } ?: return
        state.value = State.NavigateToLogin
    }

    /**
     * Goes on with the stored super user, who then picks whom to sign in as.
     */
    suspend fun continueAsOldUser() {
        state.value = State.NavigateToSuperUser
    }

    override fun onError(blockKey: RequestType, appException: AppException) {
        super.onError(blockKey, appException)
        if (blockKey == RequestType.LOG_OUT) {
            state.value = State.ShowError(appException.message)
        }
    }

    sealed class State {
        object Idle : State()
        object Loading : State()
        object NoInternet : State()
        object NavigateToHome : State()
        object NavigateToLogin : State()
        object NavigateToSuperUser : State()
        object NavigateToNewUser : State()
        class OldUserName(@JvmField val name: String?) : State()
        class ShowError(@JvmField val message: String) : State()
    }
}
