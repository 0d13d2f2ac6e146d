package app.otherprofile

import app.data.model.UserProfile

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the profile of [OtherPersonsProfileViewModel.userId] and publishes it.
 */
fun OtherPersonsProfileViewModel.fetchUserProfileCoroutine(): suspend CoroutineScope.() -> Unit = {
    val profile: UserProfile = userRepo.getUserProfile(userId)
    state.postValue(OtherPersonsProfileViewModel.ViewState.UserProfileLoaded(profile))
}
