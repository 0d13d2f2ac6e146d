/*
 * Drives the more menu screen: on creation it requests the current profile, follows the badge
 * count and current user streams, and pushes each value to the view. The latest user from the
 * stream is what loadUserInfo and showUserDetails read. Failures of the profile request and of
 * logout reach handleBlockError, which shows the message unless the cause was a lost connection.
 * Sign-out detaches the settings observer, then clears notifications and session in order before
 * telling the view.
 */
package com.dravilix.genius.presentation.screen.menu.more_menu

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import app.main.core.data.error.AppException
import app.main.core.data.repository.AuthRepository
import app.main.core.data.repository.GlobalSettingsRepository
import app.main.core.data.repository.NotificationRepository
import app.main.core.data.repository.UserRepository
import app.main.core.data.model.remote.user.TokenResult
import app.main.core.util.StringUtils
import app.main.core.util.ProcessManager
import app.main.core.presentation.screen.main.menu.MenuContract
import app.main.core.presentation.screen.main.menu.MenuView
import app.main.core.presentation.network.NetworkManager
import app.main.core.presentation.utils.account.AccountFlags
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MenuPresenter(
    private val authRepo: AuthRepository,
    private val userRepo: UserRepository,
    private val globalSettingsRepo: GlobalSettingsRepository,
    private val notificationRepo: NotificationRepository,
    private val networkManager: NetworkManager,
    private val processManager: ProcessManager
) : BasePresenter<MenuView>(), MenuContract {

    /**
     * Assigned only inside the user stream collector, so calling loadUserInfo or showUserDetails
     * before the first emission throws UninitializedPropertyAccessException.
     */
    private lateinit var currentUser: TokenResult

    override fun onPresenterCreate() {
        call(BlockKey.GET_CURRENT_PROFILE) {
            userRepo.getCurrentProfile()
        }
        subscribe {
            globalSettingsRepo.badgeCount.flow.collect { resource ->
                val badgeCount: Int = resource.data
                updateView { setBadgeCount(badgeCount) }
            }
        }
        subscribe {
            userRepo.currentUser.flow.collect { resource ->
                val user: TokenResult = resource.data
                currentUser = user

                // Restricted users, users without info and blocked accounts get the profile disabled
                if (!user.isRestricted && !StringUtils.isBlank(user.userInfo)) {
                    // An unrestricted user with non-blank info is disabled only when the status is
                    // blocked; this collector never re-enables the profile.
                    if (AccountFlags.isBlocked(user.accountStatus)) {
                        updateView { disableProfile() }
                    }
                } else {
                    updateView { disableProfile() }
                }
            }
        }
        // Show the badge count stored locally until the flow delivers a fresh one
        updateView {
            // The view receives -1 when no badge count has been stored yet.
            setBadgeCount(globalSettingsRepo.settingsStorage.preferences.getInt("badge_count", -1))
        }
    }

    override fun handleBlockError(blockKey: BlockKey, appException: AppException) {
        super.handleBlockError(blockKey, appException)
        when (blockKey) {
            // Every other key gets only the base handling.
            BlockKey.LOG_OUT, BlockKey.GET_CURRENT_PROFILE -> {
                val message = appException.errorMessage
                // Offline failures only hide the loading indicator, so no error message is shown
                // for them.
                if (appException.originalException is NoConnectionException) {
                    updateView { hideLoading() }
                } else {
                    updateView { showError(message) }
                }
            }
            else -> Unit
        }
    }

    override fun loadUserInfo() {
        // A blocked user gets the blocked message whether or not the device is online.
        if (AccountFlags.isBlocked(currentUser.accountStatus)) {
            updateView {
                disableProfile()
                showBlockedMessage()
            }
            return
        }
        // Offline, the view only hides loading and receives no user info.
        val action: MenuView.() -> Unit = if (networkManager.isConnected()) {
            { setUserInfo(currentUser.userInfo) }
        } else {
            { hideLoading() }
        }
        updateView(action)
    }

    override fun isNetworkAvailable(): Boolean = networkManager.isConnected()

    override fun showUserDetails() {
        val action: MenuView.() -> Unit = if (networkManager.isConnected()) {
            { setUserInfo(currentUser.userDetails) }
        } else {
            { hideLoading() }
        }
        updateView(action)
    }

    override fun signOut() {
        // The observer is removed before the coroutine starts, so it stays detached even if the
        // logout steps fail.
        processManager.lifecycle.removeObserver(processManager.settingsUpdateObserver)
        launch {
            runBlock(BlockKey.LOG_OUT) {
                notificationRepo.clearNotifications()
                authRepo.clearSession()
                authRepo.authStorage.setSignedOut(true)
                // The view learns of sign-out only after notifications, session and the signed-out
                // flag have all been handled.
                updateView { onSignedOut() }
            }
        }
    }

    override fun updateBadgeCount() {
        // Each call starts a new fetch subscription; repeated calls are not merged.
        subscribe {
            globalSettingsRepo.fetchBadgeCount()
        }
    }
}
