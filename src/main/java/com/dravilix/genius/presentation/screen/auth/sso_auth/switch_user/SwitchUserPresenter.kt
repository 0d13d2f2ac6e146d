/*
 * Drives the switch-user screen of the SSO sign-in flow. It shows the current user's name,
 * completes a token exchange after an authorization response, switches back to the existing user,
 * or starts a new login. Repository calls run in coroutines started with launch or launchTask, and
 * their results reach the view through updateState. Failures in blocks run under the LOGIN key are
 * handled by onError, which shows the message and calls prepareLogin again.
 */
package com.dravilix.genius.presentation.screen.auth.sso_auth.switch_user

import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.core.common.data.repository.AuthRepository
import app.core.common.data.repository.NotificationRepository
import app.core.common.data.repository.SsoRepository
import app.core.common.data.repository.UserRepository
import app.request.RequestType as BlockKey
import app.request.RequestType.LOGIN
import app.core.common.data.error.AppException
import app.prefs.AppPrefs as SuperUserPreferences
import app.core.common.presentation.screen.auth.sso.switchuser.SwitchUserContract
import app.core.common.presentation.screen.auth.sso.switchuser.SwitchUserView
import app.core.common.presentation.network.NetworkManager
import app.core.common.presentation.network.NetworkStatus
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

class SwitchUserPresenter(
    val ssoRepo: SsoRepository,
    val authRepo: AuthRepository,
    val userRepo: UserRepository,
    val notificationRepo: NotificationRepository,
    val networkManager: NetworkManager,
    val superUserPreferences: SuperUserPreferences
) : BasePresenter<SwitchUserView>(), SwitchUserContract {

    override fun onPresenterCreate() {
        // The name is read locally only when connected; otherwise it comes from a fetched user
        // status.
        if (networkManager.isConnected()) {
            setSuperUserInfo()
            updateState { showUserName(userRepo.getCurrentUserName()) }
        } else {
            launchTask {
                val userStatus = userRepo.fetchUserStatus()
                updateState { showUserName(userStatus.user.name) }
            }

        }
        launchTask {

            // The collector stays active as long as its task runs. Each AVAILABLE emission repeats
            // the connected path, and any other status starts a new nested task that fetches the
            // status again.
            networkManager.networkStatus.collect { status ->
                when (status) {
                    NetworkStatus.AVAILABLE -> {
                        setSuperUserInfo()
                        updateState { showUserName(userRepo.getCurrentUserName()) }
                    }
                    else -> {
                        launchTask {
                            val userStatus = userRepo.fetchUserStatus()
                            updateState { showUserName(userStatus.user.name) }
                        }
                    }
                }
            }
        }
    }

    // Without a saved super user name the current user is fetched instead
    fun setSuperUserInfo() {
        if (superUserPreferences.savedUserName.isBlank()) {
            launchTask {
                userRepo.fetchCurrentUser()
            }
        } else
            userRepo.savedName = superUserPreferences.savedUserName
    }

    override fun onSwitchUserClick() {
        updateState {
            clearError()
            returnToPrevious()
        }
    }

    /**
     * A false result leaves the view unchanged.
     */
    override fun onUserSwitchResult(success: Boolean) {
        if (success)
            updateState {
                finishLogin()
                clearError()
            }
    }

    override fun startTokenRequest(
        response: AuthorizationResponse?,
        e: AuthorizationException?
    ) {
        launch {
            // The LOGIN key ties this block to the LOGIN branch of onError.
            executeBlock(LOGIN) {
                ssoRepo.requestToken(response, e)
                // The session is cleared only after the token request returns, so the status
                // fetched next reflects the new tokens.
                authRepo.clearSession()
                val userStatus = userRepo.fetchUserStatus()
                // A signed-out status skips the name display, the notification clearing and the
                // switch check below.
                if (!userStatus.isLoggedIn) {
                    authRepo.prepareLogin()
                    updateState { showSignedOut() }
                    return@executeBlock
                }

                updateState {
                    showUserName(userStatus.user.name)
                }
                notificationRepo.clearNotifications()

                updateState {
                    // completeSwitch runs inside the state update, so it happens in the same step
                    // that shows the result.
                    if (userStatus.isSwitched) {
                        authRepo.completeSwitch()
                        showSwitchResult(userStatus)
                    } else
                        showRetry()
                }

            }
            // This runs after executeBlock returns, including after the early return for a
            // signed-out user.
            updateState {
                clearError()
            }
        }
    }


    override fun onError(blockKey: BlockKey, appException: AppException) {
        if (blockKey == LOGIN) {
            updateState {
                showError(appException.messageRes)
                clearError()

            }
            // prepareLogin runs in its own task, after the error has already been shown.
            launchTask {
                authRepo.prepareLogin()
            }
        }
    }

    override fun loginWithOldUser() {
        // prepareSwitch runs synchronously, before any connectivity check, so it runs even when
        // the device is offline.
        authRepo.prepareSwitch()
        if (networkManager.isConnected())
            launchTask {
            notificationRepo.clearNotifications()

        }
        launchTask {
            updateState {
                hideLoading()
            }
            // Connectivity is checked again inside the task, because the network may have dropped
            // since the check above.
            if (!networkManager.isConnected()) {
                updateState {
                    clearError()
                    showRetry()
                }
                return@launchTask
            }
            // The switch targets the name currently held by the user repository.
            val userStatus = userRepo.switchUser(userRepo.getCurrentUserName())
            if (userStatus.isSwitched) {
                authRepo.completeSwitch()
                updateState {
                    clearError()
                    showSwitchResult(userStatus)
                }
            } else
                updateState {
                    clearError()
                    showRetry()
                }
        }
    }

    override fun login() {
        // When offline, only the dialog is shown and no coroutine is started.
        if (!networkManager.isConnected()) {
            updateState {
                showNoNetworkDialog()
            }
            return
        }
        launch {
            updateState {
                hideLoading()
            }
            executeBlock(LOGIN) {
                // prepareLogin must finish before the login intent is built and handed to the
                // view.
                authRepo.prepareLogin()
                val authIntent = ssoRepo.getLoginIntent()
                updateState { openAuthIntent(authIntent) }
            }
        }
    }
}
