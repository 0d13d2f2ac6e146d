/*
 * Holds the super-user login screen's state as LiveData, which the login coroutines post to. On
 * creation it clears stored user data and the client-user flag in the background, then publishes
 * the user email. Failures of the by-email profile request become NoConnection or ErrorMessage
 * states.
 */
package app.auth.superuser

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.prefs.AppPrefs
import app.prefs.SelectedGroupPrefs
import app.repository.AuthRepo
import app.repository.UserRepo
import app.request.RequestType
import app.validation.FormValidators
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.launch

class SuperUserViewModel(
    @JvmField val validators: FormValidators,
    val userRepo: UserRepo,
    val authRepo: AuthRepo,
    val appPreferences: SelectedGroupPrefs,
    val superUserPreferences: AppPrefs
): BaseViewModel() {

    /**
     * Starts as Initial; the init block then posts ClientUserLoaded after clearing stored user
     * data, off the main thread, where Room refuses to clear the database.
     */
    @JvmField val state: MutableLiveData<SuperUserState> = MutableLiveData(SuperUserState.Initial)
    init {
        launch(backgroundDispatcher) {
            authRepo.clearUserData()
            // Start without a logged client user
            Hawk.put("has_logged_client_user_key", false)
            // The email from userRepo is carried in ClientUserLoaded only after the clear and the
            // flag reset have finished.
            state.postValue(SuperUserState.ClientUserLoaded(userRepo.getUserEmail()))
        }
    }

    override fun onError(requestType: RequestType, exception: AppException) {
        super.onError(requestType, exception)
        // Other request types get only the base handling and leave state unchanged.
        if(requestType == RequestType.GET_USER_PROFILE_BY_EMAIL){
            // Assigning value requires onError to run on the main thread. A NoConnectionException
            // wrapped in the AppException maps to NoConnection, and any other failure maps to its
            // message.
            state.value = if(exception.exception is NoConnectionException){
                SuperUserState.NoConnection
            }else{
                SuperUserState.ErrorMessage(exception.message)
            }
        }
    }

    sealed class SuperUserState{
        object Initial: SuperUserState()
        object Ready: SuperUserState()
        object Loading: SuperUserState()
        class ErrorMessage(@JvmField val message: String): SuperUserState()
        class ClientUserLoaded(@JvmField val clientUserId: String?): SuperUserState()
        class SavedUserLoaded(@JvmField val userEmail: String?): SuperUserState()
        object Cancelled: SuperUserState()
        object NoConnection: SuperUserState()
        object Empty: SuperUserState()
        object Rejected: SuperUserState()
    }
}
