/*
 * Signs the user in with the email and new password held in LegacyAuthRepo, then routes them by
 * the fetched user info. submit runs its work inside execute tagged LOGIN, and onResult shows an
 * error message only for that request type. Users without LGO access are logged out; superusers
 * get a Hawk flag and their own screen; everyone else goes home with the last selected group. The
 * stored credentials are cleared on both the no-access path and the normal path.
 */
package com.dravilix.genius.presentation.screen.auth.legacy.reset_password

import app.exception.AppException
import app.request.RequestType
import app.network.interceptors.TokenAuthenticator
import app.prefs.SelectedGroupPrefs
import app.repository.AuthRepo
import app.repository.LegacyAuthRepo
import app.repository.NotificationRepo
import app.repository.UserRepo
import app.data.model.CurrentUserInfo
import com.dravilix.genius.presentation.screen.base.BasePresenter
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.launch
import password.reset.PasswordResetPresenter
import password.reset.PasswordResetView

class ResetPasswordPresenter(
    private val legacyAuthRepo: LegacyAuthRepo,
    private val userRepo: UserRepo,
    private val notificationRepo: NotificationRepo,
    private val appPreferences: SelectedGroupPrefs,
    private val authRepo: AuthRepo,
) : BasePresenter<PasswordResetView>(), PasswordResetPresenter {
    /**
     * Both values must be stored, because submit quietly does nothing when either is missing.
     */
    override fun canSubmit(): Boolean {
        return legacyAuthRepo.email != null &&
                legacyAuthRepo.newPassword != null

    }

    override fun submit() {
        launch {
            execute(RequestType.LOGIN) {
                // return@execute leaves only the execute block, so the hideLoading call after it
                // still runs even though showLoading was never shown.
                val email = legacyAuthRepo.email ?: return@execute
                val password = legacyAuthRepo.newPassword ?: return@execute

                view { showLoading() }

                authRepo.login(email, password)

                val user: CurrentUserInfo = userRepo.fetchCurrentUserInfoByToken()

                // Users without LGO access are logged out again
                if (!user.hasLGO) {
                    view { openDontHaveAccountScreen() }
                    authRepo.logout()
                    // Clearing the credentials makes canSubmit return false, so the same
                    // credentials cannot be submitted again.
                    legacyAuthRepo.email = null
                    legacyAuthRepo.newPassword = null

                    return@execute
                }

                notificationRepo.registerNotificationToken()

                // Sets TokenAuthenticator's shared refreshAttempts counter back to 5 once login
                // and the access check have both succeeded.
                TokenAuthenticator.refreshAttempts = 5

                if (user.isSuperUser) {
                    // Stores a true flag in Hawk under the key has_logged_user_key; only the
                    // superuser path writes it.
                    Hawk.put("has_logged_user_key", true)
                    view { openSuperUserScreen() }
                } else {
                    view {
                        openHomeScreen(appPreferences.getLastSelectedGroupId())
                    }

                    // The stored group id is read for openHomeScreen first and only then
                    // overwritten with an empty string.
                    appPreferences.setLastSelectedGroupId("")
                }

                legacyAuthRepo.email = null
                legacyAuthRepo.newPassword = null
            }

            // Runs when execute finishes, whether its block completed or returned early.
            view { hideLoading() }
        }
    }

    override fun onResult(requestType: RequestType, exception: AppException) {
        when (requestType) {
            // Any other request type is ignored without showing anything.
            RequestType.LOGIN -> view { showError(exception.message) }
            else -> {}
        }
    }
}
