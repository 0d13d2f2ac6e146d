package app.profile.editsave

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.data.model.UserProfile
import app.exception.AppException
import app.group.repository.GroupRepo
import app.network.monitor.NetworkManager
import app.repository.UserRepo
import app.request.RequestType
import app.validation.FormValidators
import base.viewmodel.BaseViewModel
import com.dravilix.genius.R
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.launch

/**
 * The edit-profile screen's view model: checks the names, saves the profile (and a new or removed
 * picture) through SaveProfileAction, and offers the picture options.
 */
class EditProfileViewModel(
    val userRepo: UserRepo,
    private val validators: FormValidators,
    private val networkManager: NetworkManager,
    val groupRepo: GroupRepo,
) : BaseViewModel() {

    /** The save's progress, set by SaveProfileAction. */
    val uiState = MutableLiveData<UiState>()

    /** What the screen shows; the save's progress arrives through uiState. */
    val viewState = MediatorLiveData<ProfileViewState>()

    /** Set when the user chose to delete the picture; the next save deletes it first. */
    var shouldDeletePicture = false

    init {
        viewState.addSource(uiState) {
            when (it) {
                UiState.Loading -> viewState.value = ProfileViewState.ShowProgress
                UiState.Success -> {
                    viewState.value = ProfileViewState.HideProgress
                    viewState.value = ProfileViewState.Saved
                }
                else -> {}
            }
        }
    }

    fun saveProfile(userProfile: UserProfile, imagePath: String?, croppedPath: String?) {
        // Checks run in order and only the first failure is shown.
        val message = when {
            !validators.nonBlankCheck.isNotBlank(userProfile.firstName) -> R.string.first_name_cannot_be_blank
            !validators.nonBlankCheck.isNotBlank(userProfile.lastName) -> R.string.last_name_cannot_be_blank
            userProfile.firstName.length > 32 -> R.string.first_name_characters_limitation_message
            userProfile.lastName.length > 32 -> R.string.last_name_characters_limitation_message
            else -> null
        }
        if (message != null) {
            viewState.value = ProfileViewState.ErrorResource(message)
            return
        }
        if (!networkManager.isAvailable()) {
            viewState.value = ProfileViewState.NoConnection
            return
        }
        launch { SaveProfileAction(this@EditProfileViewModel, userProfile, imagePath, croppedPath)() }
    }

    fun onEditProfilePictureClicked() {
        viewState.value = ProfileViewState.PictureOptions
    }

    /** The picture is removed on the next save; until then the initials show. */
    fun onDeletePictureSelected() {
        shouldDeletePicture = true
        viewState.value = ProfileViewState.PictureUpdated
    }

    override fun onError(blockKey: RequestType, appException: AppException) {
        super.onError(blockKey, appException)
        if (blockKey == RequestType.UPDATE_PROFILE) {
            viewState.value = ProfileViewState.HideProgress
            viewState.value = if (appException.exception is NoConnectionException) ProfileViewState.NoConnection
            else ProfileViewState.ShowMessage(appException.message)
        }
    }

    sealed class UiState {
        object Loading : UiState()
        object Success : UiState()
    }

    sealed class ProfileViewState {
        object ShowProgress : ProfileViewState()
        object HideProgress : ProfileViewState()
        class ErrorResource(val message: Int) : ProfileViewState()
        class ShowMessage(val message: String) : ProfileViewState()
        object Saved : ProfileViewState()
        object PictureUpdated : ProfileViewState()
        object PictureOptions : ProfileViewState()
        object LowConnection : ProfileViewState()
        object NoConnection : ProfileViewState()
    }
}
