/*
 * Handles saving an edited accomplishment. It shows loading, sends the new text to the repository
 * under the EDIT_ACCOMPLISHMENT key, goes back on success, then hides loading. Failures under that
 * key reach onError, which picks a no-connection or a generic error view.
 */
package com.dravilix.genius.presentation.screen.accomplishments.edit_accomplishment

import app.request.RequestType as BlockKey
import app.core.main.domain.error.AppException
import app.core.main.domain.repository.AccomplishmentRepository
import app.core.main.presentation.screen.accomplishments.edit.EditAccomplishmentContract
import app.core.main.presentation.screen.accomplishments.edit.EditAccomplishmentView
import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import kotlinx.coroutines.launch

class EditAccomplishmentPresenter(
    private val accomplishmentRepository: AccomplishmentRepository
) : BasePresenter<EditAccomplishmentView>(), EditAccomplishmentContract {

    override fun onEditActionClicked(accomplishmentId: String, accomplishmentText: String) {
        launch {

            runOnView { showLoading() }

            executeAndAwait(BlockKey.EDIT_ACCOMPLISHMENT) {
                accomplishmentRepository.editAccomplishment(accomplishmentId, accomplishmentText)
                // This sits after editAccomplishment in the same block, so it runs only if that
                // call returns without throwing.
                runOnView { navigateBack() }
            }
            runOnView { hideLoading() }
        }
        // This is registered on the block handler after launch is called, and dismisses the view's
        // dialog on a reported error.
        blockHandler().setOnError {
            runOnView { dismissDialog() }
        }
    }

    override fun onError(blockKey: BlockKey, appException: AppException) {
        when (blockKey) {
            BlockKey.EDIT_ACCOMPLISHMENT -> {
                val exceptionId = appException.id
                val throwable = appException.throwable
                // A NoConnectionException gets its own view state; any other cause is shown by its
                // exception id.
                if (throwable is NoConnectionException) {
                    runOnView { showNoConnection() }
                } else {
                    runOnView { showError(exceptionId) }
                }
            }
        }
    }
}
