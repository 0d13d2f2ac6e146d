/*
 * Drives the privacy settings screen. On creation it requests the current profile and keeps a
 * cached user synced with the repository's user state flow, showing the name on each emission.
 * Saving sends the chosen privacy flag through a tracked block. Failures of either block reach
 * onApiError. renderPrivacyState needs the flow to have emitted first.
 */
package com.dravilix.genius.presentation.screen.menu.privacy_settings

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import app.genius.core.data.error.AppException
import app.genius.core.data.remote.api.model.TokenResult
import app.genius.core.data.repository.UserRepository
import app.genius.core.ui.connectivity.NetworkManager
import app.genius.core.ui.screen.menu.privacy.PrivacySettingsContract
import app.genius.core.ui.screen.menu.privacy.PrivacySettingsView
import app.genius.core.ui.screen.menu.privacy.PrivacyViewAction
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PrivacySettingsPresenter(private val userRepo: UserRepository, private val networkManager: NetworkManager) : BasePresenter<PrivacySettingsView>(),
    PrivacySettingsContract {

    /**
     * Set only by the userState collector; reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentUser: TokenResult

    override fun onApiError(blockKey: BlockKey, appException: AppException) {
        // Only the profile load and privacy update keys get a view reaction; errors from other
        // keys are ignored.
        when(blockKey){
            BlockKey.GET_CURRENT_PROFILE, BlockKey.UPDATE_PRIVACY_SETTINGS -> {
                val message = appException.message
                // A NoConnectionException cause wins over the message, so offline failures show
                // the no-connection state instead of text.
                if(appException.cause is NoConnectionException) {
                    withView { showNoConnection() }
                } else {
                    withView { showErrorMessage(message) }
                }
            }
            else -> {
            }
        }
    }

    override fun onPresenterCreate(){
        launchBlock(BlockKey.GET_CURRENT_PROFILE) { userRepo.getCurrentUser() } // load current user
        launchJob { // bind to current user
            userRepo.userState.flow.collect {
                val user = it.data
                currentUser = user
                withView { showUser(user.name) }
            }
        }

        blockEvents().subscribe {
            withView(PrivacyViewAction)
        }

    }

    override fun onSaveActionClicked(privacy: Boolean) {
        launch {
            withView { showSaving() }
            runBlock(BlockKey.UPDATE_PRIVACY_SETTINGS) {
                userRepo.updatePrivacy(privacy)
                // Reached only if updatePrivacy returns without throwing inside the block.
                withView { onSaveDone() }
            }
            withView { showDone() }
        }
    }

    override fun renderPrivacyState() {
        withView {
            // Offline, the cached user is never read.
            if(networkManager.isConnected())
                showPrivacySettings(currentUser.privacySetting)
            else
                showNoConnection()
        }
    }

}
