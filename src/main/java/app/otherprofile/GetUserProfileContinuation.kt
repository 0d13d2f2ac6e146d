package app.otherprofile

import app.request.RequestType

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine of [OtherPersonsProfileViewModel.getUserProfile]: shows the loading state while the
 * profile request runs and hides it afterwards.
 */
fun OtherPersonsProfileViewModel.getUserProfileCoroutine(): suspend CoroutineScope.() -> Unit = {
    state.value = OtherPersonsProfileViewModel.ViewState.ShowLoading
    executeRequest(RequestType.GET_USER_PROFILE, fetchUserProfileCoroutine())
    state.value = OtherPersonsProfileViewModel.ViewState.HideLoading
}
