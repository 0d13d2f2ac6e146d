/*
 * Fetches the profile for an email on a background context, then either rejects the user or
 * switches the session to a client user and publishes the saved group id, ending in Ready.
 */
package app.auth.superuser

import app.auth.superuser.SuperUserViewModel.SuperUserState
import app.request.RequestType
import com.orhanobut.hawk.Hawk

suspend fun SuperUserViewModel.LoginAsSuperUserCoroutine(email: String) {
    withBgContext(RequestType.GET_USER_PROFILE_BY_EMAIL){
        state.postValue(SuperUserState.Loading)
        val currentUserInfo = userRepo.refreshCurrentUserInfoByEmail(email)
        // Users without hasLGO get Rejected, and their stored data is wiped.
        if(!currentUserInfo.hasLGO){
            state.postValue(SuperUserState.Rejected)
            authRepo.clearUserData()
        }else{
            // Switch the session over to the client user
            Hawk.put("has_logged_user_key", false)
            Hawk.put("has_logged_client_user_key", true)
            authRepo.clearUserData()

            state.postValue(SuperUserState.SavedUserLoaded(
                appPreferences.getLastSelectedGroupId()))
            appPreferences.setLastSelectedGroupId("")
        }
    }
    // Assigning value directly needs the main thread, unlike the postValue calls above.
    state.value = SuperUserState.Ready
}
