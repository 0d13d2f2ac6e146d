/*
 * Runs the edit-profile screen: it reports connectivity, checks the entered names and saves the
 * profile through the user repository. onStart sets a refresh flag and shows the profile, and a
 * later save acts on that flag. A save that passes validation runs in a coroutine inside
 * executeBlock keyed UPDATE_PROFILE. Block failures come back through onBlockError, which shows
 * either a no-connection state or the error message for two specific keys.
 */
package com.dravilix.genius.presentation.screen.menu.profile.edit_profile

import app.request.RequestType as BlockKey
import app.common.core.domain.data.model.user.UserProfile
import app.common.core.domain.error.AppException
import app.common.core.domain.repository.UserRepository
import app.common.core.domain.validation.Validators
import app.common.core.ui.network.NetworkManager
import app.common.core.ui.screen.menu.profile.edit.EdtProfileContract
import com.dravilix.genius.R
import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import java.io.File
import kotlinx.coroutines.launch

class EdtProfilePresenter(
        private val userRepo: UserRepository,
        private val validators: Validators,
        private val networkManager: NetworkManager,
) : BasePresenter<EdtProfileContract.View>(), EdtProfileContract.Presenter {
    /**
     * Set on every onStart and never cleared here, so once the screen has started, each save calls
     * userRepo.refresh() before updateProfile.
     */
    private var needsRefresh = false

    /**
     * Ensures blockEvents() is subscribed at most once per presenter, on the first save that
     * passes validation.
     */
    private var blockEventsSubscribed = false

    override fun onStart() {
        needsRefresh = true
        updateView { showUserProfile() }
    }

    override fun checkConnection() {
        updateView {
            if (networkManager.isConnected()) {
                showConnected()
            } else {
                showNoConnection()
            }
        }
    }

    override fun onSaveActionClicked(userProfile: UserProfile, avatarPath: String?, coverPath: String?) {
        // validations
        val nameValidator = validators.nameValidator
        // The checks run in a fixed order and return at the first failure, so the view receives
        // exactly one validation message and nothing is launched.
        val authRepository = validators.authRepository

        // validate name
        if (!nameValidator.isValid(userProfile.firstName)) {
            updateView { showValidationError(R.string.first_name_cannot_be_blank) }
            return
        }
        if (!nameValidator.isValid(userProfile.lastName)) {
            updateView { showValidationError(R.string.last_name_cannot_be_blank) }
            return
        }
        // A name that passes nameValidator is still rejected when it is over 32 characters, so a
        // 33-character first name gets the limitation message.
        if (userProfile.firstName.length > 32) {
            updateView { showValidationError(R.string.first_name_characters_limitation_message) }
            return
        }
        if (userProfile.lastName.length > 32) {
            updateView { showValidationError(R.string.last_name_characters_limitation_message) }
            return
        }
        if (!authRepository.isAllowedName(userProfile.firstName)) {
            updateView { showValidationError(R.string.username_validation_message) }
            return
        }
        if (!authRepository.isAllowedName(userProfile.lastName)) {
            updateView { showValidationError(R.string.username_validation_message) }
            return
        }

        // Reached only when every check above has passed.
        launch {
            updateView { showSaving() }
            executeBlock(BlockKey.UPDATE_PROFILE) {
                if (needsRefresh) userRepo.refresh()
                userRepo.updateProfile(userProfile)

                // Uploads only when both paths are non-null and non-empty; an avatar path given
                // without a cover path uploads neither file.
                if (!avatarPath.isNullOrEmpty() && !coverPath.isNullOrEmpty()) {
                    userRepo.uploadFiles(
                            avatarImage = File(avatarPath),
                            coverImage = File(coverPath)
                    )
                }
                updateView { onProfileSaved() }
            }
        }
        // This runs right after launch returns, without waiting for the save to finish.
        if (!blockEventsSubscribed) {
            blockEventsSubscribed = true
            blockEvents().subscribe {
                updateView(EdtProfileContract.BlockEventAction)
            }
        }
    }

    override fun onBlockError(blockKey: BlockKey, appException: AppException) {
        super.onBlockError(blockKey, appException)
        // Keys are matched by ordinal, so reordering the enum changes which blocks reach the
        // branch below.
        when (blockKey.ordinal) {
            // blocks whose errors are shown on this screen
            36,
            38 -> {
                val message = appException.message
                updateView {
                    // A NoConnectionException cause shows the no-connection state instead of the
                    // message, and hideProgress runs in both cases.
                    if (appException.cause is NoConnectionException) {
                        showNoConnection()
                    } else {
                        showError(message)
                    }
                    hideProgress()
                }
            }

            else -> {}
        }
    }
}
