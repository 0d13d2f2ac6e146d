package app.menu.privacy

import androidx.lifecycle.x_2
import app.data.model.CurrentUserInfo
import app.exception.AppException
import app.network.monitor.NetworkManager
import app.repository.UserRepo
import app.request.RequestType
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The privacy screen's view model: shows whether the profile is public (from the current user's
 * info), saves the choice, and opens the privacy policy.
 */
class PrivacySettingsViewModel(
    @JvmField val userRepo: UserRepo,
    @JvmField val networkManager: NetworkManager,
) : BaseViewModel() {

    @JvmField
    val state = x_2<ViewState>()

    /** The current user's info; the privacy policy link comes from it. */
    @JvmField
    var currentUser: CurrentUserInfo? = null

    init {
        // Each user info the repository publishes sets the radio buttons.
        launch {
            userRepo.userInfoCache.flow.collect {
                if (it.data != null) withContext(Dispatchers.Main) {
                    PrivacySettingsCollectContinuation(it, null, this@PrivacySettingsViewModel).invokeSuspend(Unit)
                }
            }
        }
        // The stored user gives the first value until the repository publishes one.
        launch {
            val savedUser = withBgContext(RequestType.GET_CURRENT_PROFILE) { userRepo.getSavedCurrentUser() }
            if (savedUser != null && currentUser == null) {
                currentUser = savedUser
                state.value = ViewState.Toggled(savedUser.isPublic)
            }
        }
    }

    /** Saves public (true) or private (false), then leaves the screen. */
    fun saveSettings(isPublic: Boolean) {
        if (!networkManager.isAvailable()) {
            state.value = ViewState.NoConnection.instance
            return
        }
        state.value = ViewState.Saving.instance
        // Set on the main thread once saved: a posted value would be replaced by the Toggled that the
        // saved user info posts.
        launch {
            if (withBgContext(RequestType.UPDATE_PRIVACY_SETTINGS) { userRepo.updatePrivacySettings(isPublic) } != null) {
                state.value = ViewState.Saved.instance
                state.value = ViewState.Dismissed.instance
            }
        }
    }

    override fun onError(blockKey: RequestType, appException: AppException) {
        super.onError(blockKey, appException)
        if (blockKey == RequestType.UPDATE_PRIVACY_SETTINGS) {
            state.value = ViewState.Saved.instance
            state.value = if (appException.exception is NoConnectionException) ViewState.NoConnection.instance
            else ViewState.Error(appException.message)
        }
    }

    sealed class ViewState {
        class Toggled(@JvmField val checked: Boolean) : ViewState()
        class Error(@JvmField val message: String?) : ViewState()
        class OpenUrl(@JvmField val url: String?) : ViewState()
        class Saving private constructor() : ViewState() { companion object { @JvmField val instance = Saving() } }
        class Saved private constructor() : ViewState() { companion object { @JvmField val instance = Saved() } }
        class Dismissed private constructor() : ViewState() { companion object { @JvmField val instance = Dismissed() } }
        class Loaded private constructor() : ViewState() { companion object { @JvmField val instance = Loaded() } }
        class NoConnection private constructor() : ViewState() { companion object { @JvmField val instance = NoConnection() } }
    }
}
