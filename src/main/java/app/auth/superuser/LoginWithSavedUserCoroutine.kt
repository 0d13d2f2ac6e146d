/*
 * Resumes the saved client user after clearing stored data. If userRepo.init() succeeds, it
 * publishes right away; otherwise it refetches the profile for the stored super user email and
 * records its user id before publishing the saved group id.
 */
package app.auth.superuser

import app.auth.superuser.SuperUserViewModel.SuperUserState
import app.request.RequestType
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.withContext

suspend fun SuperUserViewModel.LoginWithSavedUserCoroutine() {
    Hawk.put("has_logged_user_key", false)
    // Room refuses to clear the database on the main thread.
    withContext(backgroundDispatcher) { authRepo.clearUserData() }
    if (userRepo.init()) {
        // Each branch reads the last group id before resetting it to empty, so the id is handed
        // over only once.
        state.postValue(SuperUserState.SavedUserLoaded(appPreferences.getLastSelectedGroupId()))
        appPreferences.setLastSelectedGroupId("")
    } else {
        launchWithBgContext(RequestType.GET_USER_PROFILE_BY_EMAIL) {
            state.postValue(SuperUserState.Loading)
            val email = superUserPreferences.getString("super_user_email_key")
            val currentUserInfo = userRepo.refreshCurrentUserInfoByEmail(email)
            superUserPreferences.putString("client_user_id_key", currentUserInfo.userProfile.userId)
            state.postValue(SuperUserState.SavedUserLoaded(appPreferences.getLastSelectedGroupId()))
            appPreferences.setLastSelectedGroupId("")
        }
    }
}
