/*
 * Drives a super-user sign-in screen: it checks an entered email, logs in through the user
 * repository and tells the view to show loading, errors or the main screen. Both login paths tag
 * their repository work with the GET_USER_PROFILE_BY_EMAIL key, so their failures reach
 * handleError under that key. A Hawk flag, "has_logged_client_user_key", is set false when the
 * presenter is created and set true only after a successful login in loginAsSuperUser. Each path
 * that navigates to the main screen clears the auth session before doing so.
 */
package com.dravilix.genius.presentation.screen.auth.sso_auth.super_user

import app.request.RequestType as BlockKey
import app.common.core.data.error.AppException
import app.common.core.data.repository.AuthRepository
import app.common.core.data.repository.UserRepository
import app.prefs.AppPrefs as SuperUserPreferences
import app.common.core.data.validation.Validators
import app.common.core.ui.screen.auth.sso.superuser.SuperUserContract
import app.common.core.ui.screen.auth.sso.superuser.SuperUserView
import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.launch

class SuperUserPresenter(
        private val validators: Validators,
        private val userRepo: UserRepository,
        private val authRepo: AuthRepository,
        private val superUserPreferences: SuperUserPreferences): BasePresenter<SuperUserView>(),
                                                                 SuperUserContract{
    /**
     * Resets super-user auth state and the client-user flag before showing whoever the repository
     * reports as the current user.
     */
    override fun onPresenterCreate() {
        launchSafely {
                authRepo.clearForSuperUser()
                Hawk.put("has_logged_client_user_key", false)
                updateView {
                    showCurrentUser(userRepo.getCurrentUser())
                }
        }
    }


    override fun loginWithSavedUser() {
        launchSafely {
            authRepo.clearSession()
            authRepo.clearForSuperUser()
            // A stored user skips the email login; otherwise the email saved in preferences is
            // used to log in.
            if (userRepo.hasSavedUser())
                updateView { navigateToMain() }
            else
            launchBlock(BlockKey.GET_USER_PROFILE_BY_EMAIL) {
                updateView { showLoading() }
                val email = superUserPreferences.getSavedEmail()
                userRepo.loginWithEmail(email)
                updateView {
                    hideLoading()
                    navigateToMain() }
            }
        }
    }


    override fun loginAsSuperUser(email: String) {
        // Emptiness is checked before format, so a blank email yields only the required error,
        // never the invalid one.
        if(!validators.emailNotEmpty.validate(email)) {
            updateView { showEmailRequiredError() }
            return
        }
        if(!validators.emailFormat.validate(email)) {
            updateView { showEmailInvalidError() }
            return
        }

        launch {
            runBlock(BlockKey.GET_USER_PROFILE_BY_EMAIL) {
                updateView { showLoading() }
                val loggedInSuperUser = userRepo.loginWithEmail(email)
                // A login that returns loggedIn false still calls finishLogin but does not hide
                // loading inside the block; the hideLoading after the block covers that.
                if(!loggedInSuperUser.loggedIn) {
                    updateView { showLoginFailed() }
                    authRepo.finishLogin()
                } else {
                    // Clears the prior session before marking a client user as logged in and
                    // finishing login.
                    authRepo.clearSession()
                    Hawk.put("has_logged_client_user_key", true)
                    authRepo.finishLogin()
                    updateView {
                        hideLoading()
                        navigateToMain() }
                }
            }
            updateView { hideLoading() }
        }

    }

    /**
     * Base handling runs first; extra view handling applies only to the email-lookup key, and
     * other keys get the base behaviour alone.
     */
    override fun handleError(blockKey: BlockKey, appException: AppException) {
        super.handleError(blockKey, appException)
        when(blockKey) {
            BlockKey.GET_USER_PROFILE_BY_EMAIL -> {
                // A connection failure in the cause shows a generic message; any other cause shows
                // the exception's own message text.
                when(appException.cause) {
                    is NoConnectionException -> updateView {
                        showErrorMessage()
                        hideLoading()
                    }
                    else -> updateView {
                        showErrorText(appException.message)
                        hideLoading()
                    }
                }

            }
            else -> {}

        }
    }



}
