/*
 * Drives the SSO login screen. login checks connectivity, shows loading and asks the view to open
 * an authorization intent built by the SSO repository. The authorization result comes back through
 * startTokenRequest, which passes it to the repository and loads the token result, then either
 * saves the session and navigates home or clears the session. Work runs in launchBlock under the
 * LOGIN key, and onError handles errors reported for that key by showing the message and clearing
 * the session.
 */
package com.dravilix.genius.presentation.screen.auth.sso_auth.login

import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import app.common.core.domain.data.cache.SingleObserver
import app.common.core.domain.repository.AuthRepository
import app.common.core.domain.repository.NotificationRepository
import app.common.core.domain.repository.SsoRepository
import app.common.core.domain.repository.UserRepository
import app.common.core.domain.error.AppException
import app.common.core.presentation.screen.auth.sso.login.SsoLoginContract
import app.common.core.presentation.screen.auth.sso.login.SsoLoginView
import app.common.core.presentation.network.NetworkManager
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

class SsoLoginPresenter(
    private val authRepo: AuthRepository,
    private val userRepo: UserRepository,
    private val ssoRepo: SsoRepository,
    private val notificationRepo: NotificationRepository,
    private val networkManager: NetworkManager
) : BasePresenter<SsoLoginView>(), SsoLoginContract {

    /**
     * Cases are checked in order. A logged-in user gets the initial state, otherwise a non-empty
     * saved token that is still valid gets the start state, and in any other case the view is left
     * unchanged.
     */
    override fun checkLoginState() {
        when {
            authRepo.isLoggedIn() -> dispatch { showInitialState() }
            authRepo.storage.getSavedToken().isNotEmpty() && authRepo.hasValidToken() -> {
                dispatch { showStartState() }
            }
        }
    }

    override fun resetView() {
        dispatch { hideLoading() }
    }

    override fun showErrorIf(condition: Boolean) {
        if (condition) {
            dispatch {
                showError("Something went wrong, please try again later.")
                hideLoading()
            }
        }
    }

    override fun startTokenRequest(
        authorizationResponse: AuthorizationResponse?,
        authorizationException: AuthorizationException?
    ) {
        launch {
            launchBlock(BlockKey.LOGIN) {
                ssoRepo.handleAuthResponse(authorizationResponse, authorizationException)

                val result = userRepo.loadTokenResult()

                // A failed token result shows the generic error, hides loading and clears the
                // session, then skips notification sync and navigation.
                if (!result.isSuccessful) {
                    showErrorIf(true)
                    authRepo.clearSession()
                    return@launchBlock
                }

                notificationRepo.syncNotifications()
                SingleObserver.count = 5

                // Only a result with shouldNavigate saves the session and goes home. A successful
                // result without it returns to the initial state.
                dispatch {
                    if (result.shouldNavigate) {
                        authRepo.saveSession()
                        navigateToHome(result)
                    } else {
                        showInitialState()
                    }
                }
            }

            // Runs once launchBlock returns, including after the early failure return, so loading
            // is hidden on both paths.
            dispatch { hideLoading() }
        }
    }

    /**
     * Only LOGIN errors are handled. Errors for any other key are ignored.
     */
    override fun onError(blockKey: BlockKey, appException: AppException) {
        when (blockKey) {
            BlockKey.LOGIN -> {
                dispatch {
                    showError(appException.message)
                    hideLoading()
                }
                startBlock {
                    authRepo.clearSession()
                }
            }

            else -> {}
        }
    }

    override fun login() {
        // When offline, no loading indicator is shown and no intent is built.
        if (!networkManager.isOnline()) {
            dispatch { showNoNetwork() }
            return
        }

        launch {
            dispatch { showLoading() }

            launchBlock(BlockKey.LOGIN) {
                val intent = ssoRepo.buildAuthIntent()
                dispatch { openAuthIntent(intent) }
            }
        }
    }
}
