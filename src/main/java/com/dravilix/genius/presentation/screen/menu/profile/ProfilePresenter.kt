/*
 * Drives the profile screen: on creation it streams token state into the view, starts a profile
 * fetch only when the network is up, and reshows the profile on each event. On start it shows
 * content or a no-connection state based on current connectivity. Errors for one request key go to
 * either the no-connection or the error view, chosen by the exception's cause. Every view update
 * in this class goes through postToView.
 */
package com.dravilix.genius.presentation.screen.menu.profile

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import app.core.common.data.repository.UserRepository
import app.core.common.data.error.AppException
import app.core.common.presentation.screen.menu.profile.ProfileContract
import app.core.common.presentation.screen.menu.profile.ProfileView
import app.core.common.presentation.network.NetworkManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ProfilePresenter(private val userRepo: UserRepository, private val networkManager: NetworkManager) : BasePresenter<ProfileView>(), ProfileContract {

    override fun onPresenterCreate() {
        launchCoroutine {
            userRepo.tokenState.flow.collect { state ->
                val profile = state.data
                postToView { it.showProfile(profile.accessToken) }
            }
        }
        // Connectivity is checked once at creation, so when offline no fetch starts here and
        // nothing here retries it later.
        if (networkManager.isConnected()) {
            launch {
                postToView { it.showLoading() }
                executeAction(BlockKey.GET_CURRENT_PROFILE) { userRepo.fetchProfile(userRepo.getAccessToken()) }
            }
        }
        events().subscribe {
            postToView { it.showProfile() }
        }
    }

    override fun onPresenterStart() {
        postToView { if (networkManager.isConnected()) it.showContent() else it.showNoConnection() }
    }

    override fun handleError(blockKey: BlockKey, appException: AppException) {
        // Only the block key with ordinal 35 is handled here
        if (blockKey.ordinal == 35) {
            val message = appException.message
            when {
                // A NoConnectionException as the cause wins over the message, and any other cause
                // shows the exception message.
                appException.cause is NoConnectionException -> postToView { it.showNoConnection() }
                else -> postToView { it.showError(message) }
            }
        }
    }

}
