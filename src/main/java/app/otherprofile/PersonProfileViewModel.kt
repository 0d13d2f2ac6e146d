/*
 * Loads another person's profile on demand and turns the load's progress into screen states. The
 * load coroutines post ViewState values to state, and profileState, a MediatorLiveData, maps them
 * to ProfileState. onError maps failures of GET_USER_PROFILE to network or error states on that
 * same LiveData. The load starts the first time profileState gains an active observer while it has
 * no value yet.
 */
package app.otherprofile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.data.model.UserProfile
import app.exception.AppException
import app.repository.UserRepo
import app.request.RequestType
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.LowConnectionException
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The screen and its Koin definition name the view model so; its load continuations name the class below. */
class PersonProfileViewModel(userRepo: UserRepo) : OtherPersonsProfileViewModel(userRepo)

/**
 * Another person's profile (read only). The screen sets userId from its argument; the profile is
 * loaded when the screen starts observing profileState.
 */
open class OtherPersonsProfileViewModel(@JvmField val userRepo: UserRepo) : BaseViewModel() {

    @JvmField
    var userId: String = ""

    /** The request's steps, as the load coroutines publish them. */
    @JvmField
    val state = MutableLiveData<ViewState>()

    /** What the screen shows. */
    @JvmField
    val profileState: MediatorLiveData<ProfileState> = object : MediatorLiveData<ProfileState>() {
        override fun onActive() {
            super.onActive()
            // A load runs only while profileState holds no value. After Loading, Loaded or Error
            // has been set, a new observer (for example after a rotation) does not start another
            // load.
            if (value == null) launch(block = getUserProfileCoroutine())
        }
    }

    init {
        // ShowLoading maps to Loading, HideLoading to Done, and UserProfileLoaded to Loaded with
        // its profile. return@addSource leaves profileState unchanged for any other value.
        profileState.addSource(state) {
            profileState.value = when (it) {
                ViewState.ShowLoading -> ProfileState.Loading
                ViewState.HideLoading -> ProfileState.Done
                is ViewState.UserProfileLoaded -> ProfileState.Loaded(it.profile)
                else -> return@addSource
            }
        }
    }

    /**
     * Passes the block and its request type straight on to the base class's withBgContext.
     * GET_USER_PROFILE is the only type that onError below acts on.
     */
    suspend fun executeRequest(requestType: RequestType, block: suspend CoroutineScope.() -> Unit) {
        withBgContext(requestType, block)
    }

    /**
     * The base handling runs first. Only GET_USER_PROFILE failures change profileState, chosen by
     * the exception's type: NoConnectionException gives NoNetwork, LowConnectionException gives
     * LowConnection, and anything else gives Error with the message.
     */
    override fun onError(blockKey: RequestType, appException: AppException) {
        super.onError(blockKey, appException)
        if (blockKey == RequestType.GET_USER_PROFILE) {
            profileState.value = when (appException.exception) {
                is NoConnectionException -> ProfileState.NoNetwork
                is LowConnectionException -> ProfileState.LowConnection
                else -> ProfileState.Error(appException.message)
            }
        }
    }

    sealed class ViewState {
        object ShowLoading : ViewState()
        object HideLoading : ViewState()
        class UserProfileLoaded(val profile: UserProfile) : ViewState()
    }

    sealed class ProfileState {
        object Loading : ProfileState()
        object Done : ProfileState()
        object LowConnection : ProfileState()
        object NoNetwork : ProfileState()
        class Error(@JvmField val message: String) : ProfileState()
        class Loaded(@JvmField val profile: UserProfile) : ProfileState()
    }
}
